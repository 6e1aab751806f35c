/*
 * Before a CompanyTenantRelAudit row is inserted, runs the CreaterListener insert hook; updates
 * get no callback here.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.CompanyTenantRelAudit;

import javax.persistence.PrePersist;

public class CompanyTenantRelAuditListener implements CreaterListener<CompanyTenantRelAudit> {
  @PrePersist
  public void prePersist(CompanyTenantRelAudit entity) {
    CreaterListener.super.beforeInsert(entity);
  }
}
