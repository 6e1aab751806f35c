/*
 * Applies the ExtensionListener defaults to CompanyExtension: default status and both timestamps
 * on insert, and the update time on update.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.CompanyExtension;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

public class CompanyExtensionListener extends ExtensionListener<CompanyExtension> {

  @PrePersist
  public void prePersist(CompanyExtension entity) {
    super.preInsert(entity);
  }

  @PreUpdate
  public void preUpdate(CompanyExtension entity) {
    super.preModify(entity);
  }
}
