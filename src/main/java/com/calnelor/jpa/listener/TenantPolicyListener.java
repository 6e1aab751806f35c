/*
 * Runs only OperatorListener's beforeUpdate, never beforeInsert, on both insert and update, and
 * clears the tenant reference before each save. After a load it delegates to the entity's
 * postLoad.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.TenantPolicy;

import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 租户策略事件
 */
public class TenantPolicyListener implements OperatorListener<TenantPolicy> {

  @PrePersist
  public void prePersist(TenantPolicy entity) {
    OperatorListener.super.beforeUpdate(entity);
    entity.setTenant(null);
  }

  @PreUpdate
  public void preUpdate(TenantPolicy entity) {
    OperatorListener.super.beforeUpdate(entity);
    entity.setTenant(null);
  }

  @PostLoad
  public void postLoad(TenantPolicy entity) {
    entity.postLoad();
  }
}
