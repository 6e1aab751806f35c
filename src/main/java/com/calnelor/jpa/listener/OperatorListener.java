/*
 * Extends CreaterListener with an updater stamp: the updater id and name from the current user,
 * plus the update time.
 */
package com.calnelor.jpa.listener;

import com.calnelor.tenant.security.core.context.UserInfoHolder;
import com.calnelor.tenant.security.core.domain.IAuthorizedUser;
import com.calnelor.tenant.security.core.domain.IUpdater;

import java.util.Calendar;

/**
 * 填充创建人和修改人信息
 */
public interface OperatorListener<T> extends CreaterListener<T> {

  default void beforeUpdate(IUpdater entity) {
    IAuthorizedUser authorizedUser = UserInfoHolder.get();
    if (authorizedUser != null) {
      entity.setUpdaterId(String.valueOf(authorizedUser.getId()));
      entity.setUpdaterName(authorizedUser.getOperaterName());
    }
    // The update time is set even when there is no current user, while the updater id and name
    // then stay as they were.
    entity.setUpdateTime(Calendar.getInstance().getTime());
  }
}
