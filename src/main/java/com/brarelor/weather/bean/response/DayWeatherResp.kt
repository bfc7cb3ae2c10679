package com.brarelor.weather.bean.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * des: 每日天气预报
 *
 */
@Keep
data class DayWeatherResp(var daily_fcsts: ArrayList<DailyFcst>) {
    @Keep
    @Parcelize
    data class DailyFcst(
        var text_day: String?,//白天天气现象文字
        var code_day: String?,//白天天气现象代码
        var text_night: String?,//晚间天气现象文字
        var code_night: String?,//晚间天气现象代码
        var high: Int,//最高温度,摄氏度
        var low: Int,//最低温度,摄氏度
        var date: String?,//日期
        var week: String?,//星期
        var wc_day: String?,//白天风力等级
        var wc_night: String?,//夜间风力等级
        var maxrh: String?,//24小时内最大相对湿度,百分比，如40代表40%，缺省为null
        var minrh: String?,//24小时内最小相对湿度,百分比，如40代表40%，缺省为null
        var pressure: String?,//大气压强,单位为hPa，缺省为null
        var pop: String?,//降水概率, 范围0~100，单位百分比，如30代表30%，缺省为null
        var uv: String?,//紫外线强度,共分为5级，1代表最弱，5代表最强
        var vis: String?//能见度,单位为公里，缺省为null
    ) : Parcelable
}
