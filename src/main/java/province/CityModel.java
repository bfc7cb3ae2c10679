package province;

import java.util.ArrayList;
import java.util.List;

/** A city of the bundled province table with its districts. */
public class CityModel {
    private final String name;
    private final List<DistrictModel> districtList = new ArrayList<>();

    public CityModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }
}
