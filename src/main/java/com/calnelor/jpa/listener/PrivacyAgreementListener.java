package com.calnelor.jpa.listener;

import com.calnelor.entity.PrivacyAgreement;
import com.calnelor.tenant.security.core.domain.ICreater;
import com.calnelor.tenant.security.core.domain.IUpdater;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 隐私协议事件
 */
public class PrivacyAgreementListener implements OperatorListener<PrivacyAgreement> {
    @PrePersist
    public void prePersist(PrivacyAgreement entity) {
        OperatorListener.super.beforeInsert((ICreater) entity);
        OperatorListener.super.beforeUpdate((IUpdater) entity);
    }

    @PreUpdate
    public void preUpdate(PrivacyAgreement entity) {
        OperatorListener.super.beforeUpdate((IUpdater) entity);
    }
}
