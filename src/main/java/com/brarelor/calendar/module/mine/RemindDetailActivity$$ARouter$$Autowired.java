/*
 * Fills a RemindDetailActivity's model field from the Parcelable extra under the key "model" in
 * the Intent that launched it, when the router's inject call passes in the activity; a
 * SerializationService is looked up first and kept in a field.
 */
package com.brarelor.calendar.module.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.brarelor.calendar.core.db.mdoel.DBRemindModel;

import app.router.RouterManager;

public class RemindDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().navigation(SerializationService.class);
    RemindDetailActivity substitute = (RemindDetailActivity)target;
    substitute.model = (DBRemindModel)substitute.getIntent().getParcelableExtra("model");
  }
}
