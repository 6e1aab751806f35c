/*
 * Stamps a new Route with the signed-in user's id and operator name when a user is present, so id
 * 42 becomes "42". It also sets the current time when no create time was given.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.Route;
import com.calnelor.tenant.security.core.context.UserInfoHolder;
import com.calnelor.tenant.security.core.domain.IAuthorizedUser;

import java.util.Calendar;

import javax.persistence.PrePersist;

/**
 * 路由事件
 */
public class RouteListener {

  @PrePersist
  public void prePersist(Route entity) {
    IAuthorizedUser authorizedUser = UserInfoHolder.get();
    if (authorizedUser != null) {
      entity.setCreateUserId(String.valueOf(authorizedUser.getId()));
      entity.setCreateUserName(authorizedUser.getOperaterName());
    }
    if (entity.getCreateTime() == null) {
      entity.setCreateTime(Calendar.getInstance().getTime());
    }
  }
}
