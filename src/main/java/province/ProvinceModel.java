package province;

import java.util.ArrayList;
import java.util.List;

/** A province of the bundled province table with its cities. */
public class ProvinceModel {
    private final String name;
    private final List<CityModel> cityList = new ArrayList<>();

    public ProvinceModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }
}
