package province;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * SAX handler for the province_data.xml asset: province elements hold city elements, which hold
 * district elements; each carries a name attribute, a district also its code in zipcode.
 */
public class ProvinceHandler extends DefaultHandler {
    private final List<ProvinceModel> dataList = new ArrayList<>();
    private ProvinceModel province;
    private CityModel city;

    public List<ProvinceModel> getDataList() {
        return dataList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        String name = attributes.getValue("name");
        switch (qName) {
            case "province":
                province = new ProvinceModel(name);
                dataList.add(province);
                break;
            case "city":
                city = new CityModel(name);
                province.getCityList().add(city);
                break;
            case "district":
                city.getDistrictList().add(new DistrictModel(name, attributes.getValue("zipcode")));
                break;
            default:
                break;
        }
    }
}
