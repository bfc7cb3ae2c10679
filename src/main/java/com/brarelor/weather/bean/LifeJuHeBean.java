/*
 * Holds a response envelope made of an error code, a reason text and a result. The result carries
 * a city name and a life map keyed by string, whose values are raw untyped maps.
 */
package com.brarelor.weather.bean;

import com.brarelor.baselib.base.bean.BaseBean;

import java.util.Map;

public class LifeJuHeBean extends BaseBean {

    private int error_code;
    private String reason;
    private ResultJuHeBean result;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ResultJuHeBean getResult() {
        return result;
    }

    public void setResult(ResultJuHeBean result) {
        this.result = result;
    }

    public static class ResultJuHeBean extends BaseBean{
        private String city;
        /**
         * Values are raw Maps, so their keys and value types are unchecked and callers must cast
         * when reading them.
         */
        private Map<String,Map> life;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public Map<String, Map> getLife() {
            return life;
        }

        public void setLife(Map<String, Map> life) {
            this.life = life;
        }
    }
}
