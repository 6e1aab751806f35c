/*
 * Default method that stamps the creator id, name and time on an ICreater, taken from the current
 * user context.
 */
package com.calnelor.jpa.listener;

import com.calnelor.tenant.security.core.context.UserInfoHolder;
import com.calnelor.tenant.security.core.domain.IAuthorizedUser;
import com.calnelor.tenant.security.core.domain.ICreater;

import java.util.Calendar;

/**
 * 填充创建人信息
 */
public interface CreaterListener<T> {

  default void beforeInsert(ICreater entity) {
    IAuthorizedUser authorizedUser = UserInfoHolder.get();
    // Without a current user, the creator fields keep whatever the caller set.
    if (authorizedUser != null) {
      entity.setCreaterId(String.valueOf(authorizedUser.getId()));
      entity.setCreaterName(authorizedUser.getOperaterName());
    }
    // An existing createTime is kept; only a null one is given the current time.
    if (entity.getCreateTime() == null) {
      entity.setCreateTime(Calendar.getInstance().getTime());
    }
  }
}
