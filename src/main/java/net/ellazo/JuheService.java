package net.ellazo;

import com.brarelor.calendar.module.calendar.bean.ConstellationJuHeBean;
import com.brarelor.calendar.module.mine.bean.DreamDetailBean;
import com.brarelor.calendar.module.mine.bean.JuHeBaseBean;
import com.brarelor.calendar.module.mine.bean.JuHeBirthdayBookBean;
import com.brarelor.calendar.module.mine.bean.JuHeBirthdayPBean;
import com.brarelor.calendar.module.mine.bean.JuHeSolarTermsBean;
import com.brarelor.calendar.module.mine.bean.JuHeZodiacBean;

import java.util.List;

/**
 * @deprecated 接口已有废弃
 */
@Deprecated
public interface JuheService {
    /**
     * Form-encoded POSTs; every call passes the API key as the "key" field.
     */
    @yd.e_2
    @yd.o_2("/dream/query")
    oa.d_2<JuHeBaseBean<List<DreamDetailBean>>> queryDream(@yd.c_2("key")String key, @yd.c_2("q")String q, @yd.c_2("cid")String cid, @yd.c_2("full")String full);

    /**
     *  获取星座数据
     */
    @yd.e_2
    @yd.o_2("/constellation/getAll")
    oa.d_2<ConstellationJuHeBean> getConstellation(@yd.c_2("key") String key, @yd.c_2("consName") String type,
                                                   @yd.c_2("type") String format);

    /**
     *  生肖运势查询
     */
    @yd.e_2
    @yd.o_2("/fapig/zodiac/query")
    oa.d_2<JuHeBaseBean<JuHeZodiacBean>> queryZodiac(@yd.c_2("key")String key, @yd.c_2("keyword")String keyword);

    /**
     * Same fields as queryZodiac, but parsed into a different bean.
     */
    @yd.e_2
    @yd.o_2("/fapig/birthdayBook/query")
    oa.d_2<JuHeBaseBean<JuHeBirthdayBookBean>> queryBirthdayBook(@yd.c_2("key")String key, @yd.c_2("keyword")String keyword);

    @yd.e_2
    @yd.o_2("/fapig/birthdayPassword/query")
    oa.d_2<JuHeBaseBean<JuHeBirthdayPBean>> queryBirthdayPassword(@yd.c_2("key")String key, @yd.c_2("keyword")String keyword);

    /**
     *  获取星座本周数据
     */
    @yd.e_2
    @yd.o_2("/constellation/getAll")
    oa.d_2<ConstellationJuHeBean.JuHeWeekBean> getConstellationWeek(@yd.c_2("key") String key, @yd.c_2("consName") String type,
                                                   @yd.c_2("type") String format);
    /**
     *  获取星座本月数据
     */
    @yd.e_2
    @yd.o_2("/constellation/getAll")
    oa.d_2<ConstellationJuHeBean.JuHeMonthBean> getConstellationMonth(@yd.c_2("key") String key, @yd.c_2("consName") String type,
                                                                     @yd.c_2("type") String format);

    /**
     *  24节气查询
     */
    @yd.e_2
    @yd.o_2("/fapig/solarTerms/query")
    oa.d_2<JuHeBaseBean<List<JuHeSolarTermsBean>>> querySolarTerms(@yd.c_2("key")String key, @yd.c_2("year")String year, @yd.c_2("name")String name);

}
