/*
 * Declares form-encoded POST endpoints for dream, constellation, zodiac, birthday and solar-term
 * queries, each taking a key field and returning an RxJava 3 Observable that Gson fills from the
 * JSON reply. The interface carries no host; JuheClient binds it to one of three base URLs, and
 * the leading-slash paths resolve against that host's root. getConstellation, getConstellationWeek
 * and getConstellationMonth post to the same path with the same fields and differ only in the bean
 * the reply is parsed into.
 */
package net.ellazo;

import com.brarelor.calendar.module.calendar.bean.ConstellationJuHeBean;
import com.brarelor.calendar.module.mine.bean.DreamDetailBean;
import com.brarelor.calendar.module.mine.bean.JuHeBaseBean;
import com.brarelor.calendar.module.mine.bean.JuHeBirthdayBookBean;
import com.brarelor.calendar.module.mine.bean.JuHeBirthdayPBean;
import com.brarelor.calendar.module.mine.bean.JuHeSolarTermsBean;
import com.brarelor.calendar.module.mine.bean.JuHeZodiacBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @deprecated 接口已有废弃
 */
@Deprecated
public interface JuheService {
    @FormUrlEncoded
    @POST("/dream/query")
    Observable<JuHeBaseBean<List<DreamDetailBean>>> queryDream(@Field("key")String key, @Field("q")String q, @Field("cid")String cid, @Field("full")String full);

    /**
     *  获取星座数据
     */
    @FormUrlEncoded
    @POST("/constellation/getAll")
    Observable<ConstellationJuHeBean> getConstellation(@Field("key") String key, @Field("consName") String consName,
                                                   @Field("type") String type);

    /**
     *  生肖运势查询
     */
    @FormUrlEncoded
    @POST("/fapig/zodiac/query")
    Observable<JuHeBaseBean<JuHeZodiacBean>> queryZodiac(@Field("key")String key, @Field("keyword")String keyword);

    /**
     * The birthday book and birthday password lookups take the same key and keyword fields and
     * differ only in path and response bean.
     */
    @FormUrlEncoded
    @POST("/fapig/birthdayBook/query")
    Observable<JuHeBaseBean<JuHeBirthdayBookBean>> queryBirthdayBook(@Field("key")String key, @Field("keyword")String keyword);

    @FormUrlEncoded
    @POST("/fapig/birthdayPassword/query")
    Observable<JuHeBaseBean<JuHeBirthdayPBean>> queryBirthdayPassword(@Field("key")String key, @Field("keyword")String keyword);

    /**
     *  获取星座本周数据
     */
    @FormUrlEncoded
    @POST("/constellation/getAll")
    Observable<ConstellationJuHeBean.JuHeWeekBean> getConstellationWeek(@Field("key") String key, @Field("consName") String consName,
                                                   @Field("type") String type);
    /**
     *  获取星座本月数据
     */
    @FormUrlEncoded
    @POST("/constellation/getAll")
    Observable<ConstellationJuHeBean.JuHeMonthBean> getConstellationMonth(@Field("key") String key, @Field("consName") String consName,
                                                                     @Field("type") String type);

    /**
     *  24节气查询
     */
    @FormUrlEncoded
    @POST("/fapig/solarTerms/query")
    Observable<JuHeBaseBean<List<JuHeSolarTermsBean>>> querySolarTerms(@Field("key")String key, @Field("year")String year, @Field("name")String name);

}
