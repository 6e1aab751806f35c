/*
 * JPA callbacks for OrgExtension that hand inserts and updates to ExtensionListener and then null
 * the org reference. After loading, the entity's own postLoad runs.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.OrgExtension;

import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

public class OrgExtensionListener extends ExtensionListener<OrgExtension> {

  @PrePersist
  public void prePersist(OrgExtension entity) {
    super.preInsert(entity);
    cleanRelatedEntities(entity);
  }

  @PreUpdate
  public void preUpdate(OrgExtension entity) {
    super.preModify(entity);
    cleanRelatedEntities(entity);
  }

  /**
   * Runs after the parent hook, so that hook still sees org set.
   */
  private void cleanRelatedEntities(OrgExtension entity) {
    entity.setOrg(null);
  }

  @PostLoad
  public void postLoad(OrgExtension entity) {
    entity.postLoad();
  }
}
