/*
 * Before insert, fills the creator id and name and, when absent, the create time on a
 * CompanyTenantRelOperation; no update callback is declared.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.CompanyTenantRelOperation;

import javax.persistence.PrePersist;

/**
 * 公司-租户关系操作事件
 */
public class CompanyTenantRelOperationListener implements CreaterListener<CompanyTenantRelOperation> {

  @PrePersist
  public void prePersist(CompanyTenantRelOperation entity) {
    CreaterListener.super.beforeInsert(entity);
  }
}
