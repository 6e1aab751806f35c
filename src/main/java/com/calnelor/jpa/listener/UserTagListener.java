/*
 * Applies OperatorListener's beforeInsert and beforeUpdate to a new UserTag and only beforeUpdate
 * to a changed one. In both cases it sets the user reference to null before the row is written.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.UserTag;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 用户标签事件
 */
public class UserTagListener implements OperatorListener<UserTag> {

  @PrePersist
  public void prePersist(UserTag entity) {
    OperatorListener.super.beforeInsert(entity);
    OperatorListener.super.beforeUpdate(entity);
    cleanRelatedEntities(entity);
  }

  @PreUpdate
  public void preUpdate(UserTag entity) {
    OperatorListener.super.beforeUpdate(entity);
    cleanRelatedEntities(entity);
  }

  private void cleanRelatedEntities(UserTag entity) {
    entity.setUser(null);
  }
}
