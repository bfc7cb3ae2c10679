/*
 * Mutable data holder for one calendar menu entry: a label, a Calendar value, its function list,
 * an id, a selection flag and the weather shown on the lunar card. Fields are public, so they can
 * be read or set directly as well as through the accessors.
 */
package app.calendar;

import com.haibin.calendarview.Calendar;

import com.brarelor.calendar.module.calendar.bean.FuncBean;
import com.brarelor.weather.bean.response.NowWeatherResp;

import java.util.List;

public class CalendarMenu {
    public String label;

    public Calendar action;

    public List<FuncBean> funcs;
    public int id;

    /** The lunar card's weather line: the city last asked for and its current weather. */
    public String weatherCity;
    public NowWeatherResp.RealTime weather;


    public String getLabel() {
        return label;
    }

    public Calendar getAction() {
        return action;
    }

    public List<FuncBean> getFuncs() {
        return funcs;
    }
    public boolean selected = false;

    public int getId() {
        return id;
    }

    /**
     * setLabel and setId return this for chaining; setAction and setFuncs return nothing.
     */
    public CalendarMenu setLabel(String label) {
        this.label = label;
        return this;
    }

    public void setAction(Calendar action) {
        this.action = action;
    }

    public void setFuncs(List<FuncBean> funcs) {
        this.funcs = funcs;
    }

    public CalendarMenu setId(int id) {
        this.id = id;
        return this;
    }
}
