/*
 * Clears the org reference on an OrgCompanyNo entity in the JPA callbacks that run before its
 * first insert and before each update.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.OrgCompanyNo;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

public class OrgCompanyRelListener {

    @PrePersist
    public void prePersist(OrgCompanyNo entity) {
        cleanRelatedEntities(entity);
    }

    @PreUpdate
    public void preUpdate(OrgCompanyNo entity) {
        cleanRelatedEntities(entity);
    }

    /**
     * Both callbacks share this step, so the org reference is null each time the entity is
     * persisted or updated.
     */
    private void cleanRelatedEntities(OrgCompanyNo entity) {
        entity.setOrg(null);
    }
}
