/*
 * Fills CompanyApply audit fields: an insert stamps both creator and updater, and an update stamps
 * only the updater.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.CompanyApply;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * 企业申请事件
 */
public class CompanyApplyListener implements OperatorListener<CompanyApply> {

  @PrePersist
  public void prePersist(CompanyApply entity) {
    OperatorListener.super.beforeInsert(entity);
    // The update time is read separately from the create time, so on a new row the two can differ
    // slightly.
    OperatorListener.super.beforeUpdate(entity);
  }

  @PreUpdate
  public void preUpdate(CompanyApply entity) {
    OperatorListener.super.beforeUpdate(entity);
  }
}
