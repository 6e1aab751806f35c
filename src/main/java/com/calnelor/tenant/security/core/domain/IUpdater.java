/*
 * Updater id, name and time as get/set pairs, with a String id and a java.util.Date time.
 */
package com.calnelor.tenant.security.core.domain;

import java.util.Date;

/**
 * 修改人信息
 */
public interface IUpdater {
    String getUpdaterId();

    void setUpdaterId(String updaterId);

    String getUpdaterName();

    void setUpdaterName(String updaterName);

    Date getUpdateTime();

    void setUpdateTime(Date updateTime);
}
