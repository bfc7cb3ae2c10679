package presenter;

public class AlmanacTabPresenter extends a6.a_2 {
}
