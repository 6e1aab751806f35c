/*
 * Creator id, name and time as get/set pairs, with a String id and a java.util.Date time.
 */
package com.calnelor.tenant.security.core.domain;

import java.util.Date;

/**
 * 创建人信息
 */
public interface ICreater {
    String getCreaterId();

    void setCreaterId(String createrId);

    String getCreaterName();

    void setCreaterName(String createrName);

    Date getCreateTime();

    void setCreateTime(Date createTime);
}
