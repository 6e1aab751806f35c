/*
 * Runs the interface's insert hook followed by its update hook when a privacy agreement is
 * persisted, and only the update hook on later updates.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.PrivacyAgreement;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 隐私协议事件
 */
public class PrivacyAgreementListener implements OperatorListener<PrivacyAgreement> {
    @PrePersist
    public void prePersist(PrivacyAgreement entity) {
        OperatorListener.super.beforeInsert(entity);
        OperatorListener.super.beforeUpdate(entity);
    }

    @PreUpdate
    public void preUpdate(PrivacyAgreement entity) {
        OperatorListener.super.beforeUpdate(entity);
    }
}
