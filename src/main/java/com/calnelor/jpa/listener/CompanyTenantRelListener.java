/*
 * Sets the CompanyTenantRel timestamps and clears orgs and relatedOrgs before every insert and
 * update; after a load it forwards to the entity's own postLoad.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.CompanyTenantRel;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 公司-租户关系事件
 */
public class CompanyTenantRelListener {

  @PrePersist
  public void prePersist(CompanyTenantRel entity) {
    // A single time value is reused, so a new row gets identical createTime and updateTime.
    Date now = Calendar.getInstance().getTime();
    if (entity.getCreateTime() == null) {
      entity.setCreateTime(now);
    }
    entity.setUpdateTime(now);
    cleanRelatedEntities(entity);
  }

  @PreUpdate
  public void preUpdate(CompanyTenantRel entity) {
    entity.setUpdateTime(Calendar.getInstance().getTime());
    cleanRelatedEntities(entity);
  }

  /**
   * Any orgs or relatedOrgs set on the entity are dropped whenever it is saved.
   */
  private void cleanRelatedEntities(CompanyTenantRel entity) {
    entity.setOrgs(null);
    entity.setRelatedOrgs(null);
  }

  @PostLoad
  public void postLoad(CompanyTenantRel entity) {
    entity.postLoad();
  }
}
