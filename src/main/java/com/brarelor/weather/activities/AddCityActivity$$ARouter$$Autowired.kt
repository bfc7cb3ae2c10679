/*
 * Copies the "back" and "curItem" extras of the launching intent into the matching fields of an
 * AddCityActivity. ARouter's inject call in that activity's onCreate runs it.
 */
package com.brarelor.weather.activities

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddCityActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: AddCityActivity = `object` as AddCityActivity
        // A missing extra leaves the field unchanged, because its current value is passed as the
        // default.
        substitute.back = substitute.intent.getBooleanExtra("back", substitute.back)
        substitute.curItem = substitute.intent.getIntExtra("curItem", substitute.curItem)
    }
}
