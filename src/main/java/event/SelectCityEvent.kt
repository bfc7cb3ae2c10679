package event

/** A city picked on the city screens; [Reset] marks it as handled. */
sealed class SelectCityEvent {
    data class Selected(val city: String) : SelectCityEvent()
    object Reset : SelectCityEvent()
}
