/*
 * Runs CreaterListener's beforeInsert on a new RoleUserRel, then on both insert and update sets
 * its role and user references to null.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.RoleUserRel;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 角色-用户关系事件
 */
public class RoleUserRelListener implements CreaterListener<RoleUserRel> {

  @PrePersist
  public void prePersist(RoleUserRel entity) {
    CreaterListener.super.beforeInsert(entity);
    cleanRelatedEntities(entity);
  }

  @PreUpdate
  public void preUpdate(RoleUserRel entity) {
    // An update skips creator stamping and only clears the references.
    cleanRelatedEntities(entity);
  }

  private void cleanRelatedEntities(RoleUserRel entity) {
    entity.setRole(null);
    entity.setUser(null);
  }
}
