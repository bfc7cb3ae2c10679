/*
 * ARouter injector for ConstellationActivity. inject copies the launching intent's "tag" string
 * extra into constellationName. When the intent has no extras bundle or no "tag" key, the field
 * keeps its current value, because that value is also passed as getString's default.
 */
package com.brarelor.calendar.module.calendar;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConstellationActivity$$ARouter$$Autowired implements ISyringe {
  private  SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConstellationActivity substitute = (ConstellationActivity)target;
    substitute.constellationName = substitute.getIntent().getExtras() == null ? substitute.constellationName : substitute.getIntent().getExtras().getString("tag", substitute.constellationName);
  }
}
