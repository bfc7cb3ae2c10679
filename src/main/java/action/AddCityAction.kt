package action

import com.brarelor.weather.bean.AddCityData

/**
 * What the add-city screen is asked to do from its rows, through AddCityViewModel's event flow.
 */
sealed class AddCityAction {
    /** Shows or hides each row's delete mark. */
    data class DeleteMode(val delete: Boolean) : AddCityAction()

    data class DeleteCity(val data: AddCityData) : AddCityAction()

    /** A row picked: its city, or "" for the located city. */
    data class SelectCity(val data: String) : AddCityAction()

    object OpenCityList : AddCityAction()
}
