/*
 * A new TenantServiceRel gets OperatorListener's beforeInsert and beforeUpdate, and a changed one
 * gets only beforeUpdate. No relations are cleared and no events are published.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.TenantServiceRel;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 租户-服务包关系事件
 */
public class TenantServiceRelListener implements OperatorListener<TenantServiceRel> {

  @PrePersist
  public void prePersist(TenantServiceRel entity) {
    OperatorListener.super.beforeInsert(entity);
    OperatorListener.super.beforeUpdate(entity);
  }

  @PreUpdate
  public void preUpdate(TenantServiceRel entity) {
    OperatorListener.super.beforeUpdate(entity);
  }
}
