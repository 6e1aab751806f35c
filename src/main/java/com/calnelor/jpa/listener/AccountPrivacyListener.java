package com.calnelor.jpa.listener;

import com.calnelor.entity.AccountPrivacy;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

public class AccountPrivacyListener implements OperatorListener<AccountPrivacy> {

  @PrePersist
  public void prePersist(AccountPrivacy entity) {
    // Insert fills both creator and updater fields.
    OperatorListener.super.beforeInsert(entity);
    OperatorListener.super.beforeUpdate(entity);
  }

  @PreUpdate
  public void preUpdate(AccountPrivacy entity) {
    OperatorListener.super.beforeUpdate(entity);
  }
}
