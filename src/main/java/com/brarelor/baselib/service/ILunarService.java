/*
 * Provider contract, looked up through ARouter, that returns lunar calendar data for today or for
 * a given date.
 */
package com.brarelor.baselib.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Date;

import calendar.lunar.Lunar;

public interface ILunarService extends IProvider {

    /**
     * 获取当天的农历数据
     */
    Lunar getLunar();


    /**
     * 获取某天的农历数据
     */
    Lunar getLunarByDate(Date date);
}
