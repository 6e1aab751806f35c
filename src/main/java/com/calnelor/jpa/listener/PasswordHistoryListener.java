/*
 * Gives a new PasswordHistory a Snowflake-generated id, stored as a string, and the current time
 * as its create time, but each only when it is not already set before the insert.
 */
package com.calnelor.jpa.listener;

import com.calnelor.entity.PasswordHistory;

import io.geewit.data.jpa.essential.id.SnowflakeGenerator;

import java.util.Calendar;

import javax.persistence.PrePersist;

/**
 * 密码历史事件
 */
public class PasswordHistoryListener {

  @PrePersist
  public void prePersist(PasswordHistory entity) {
    if (entity.getId() == null) {
      entity.setId(String.valueOf(SnowflakeGenerator.id(PasswordHistory.class)));
    }
    if (entity.getCreateTime() == null) {
      entity.setCreateTime(Calendar.getInstance().getTime());
    }
  }
}
