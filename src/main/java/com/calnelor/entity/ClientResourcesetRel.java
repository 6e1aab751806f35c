/*
 * Maps each row of table bss_client_resourceset_rel, linking a client identifier to a resource set
 * ID with the creating user's ID, name and creation time. Column mappings sit on getters
 * overridden from the DTO superclass, so JPA reads and writes state through properties whose
 * fields that superclass holds.
 */
package com.calnelor.entity;

import com.calnelor.domain.client.ClientResourcesetRelDto;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;

/**
 * DynamicInsert and DynamicUpdate make Hibernate build SQL per call: inserts list only non-null
 * properties, so column defaults apply to nulls, and updates list only changed columns.
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "bss_client_resourceset_rel")
public class ClientResourcesetRel extends ClientResourcesetRelDto implements Serializable {

    // 资源集合与ClientId关系表主键ID
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE,
            generator = "SnowflakeGenerator"
    )
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "id")
    @Override
    public Long getId() {
        // Assigned on persist by the generator class declared in GenericGenerator, which the
        // generator attribute references by name.
        return id;
    }

    // 系统标识
    @Column(name = "client_id")
    @Override
    public String getClientId() {
        return clientId;
    }

    // 资源集合ID
    @Column(name = "resourceset_id")
    @Override
    public Long getResourcesetId() {
        return resourcesetId;
    }

    // 创建人ID
    @Column(name = "create_user_id")
    @Override
    public String getCreateUserId() {
        return createUserId;
    }

    // 创建人名字
    @Column(name = "create_user_name")
    @Override
    public String getCreateUserName() {
        return createUserName;
    }

    // 创建时间
    @Column(name = "create_time")
    @Override
    public Date getCreateTime() {
        return createTime;
    }

    @Override
    public String toString() {
        // String values are single-quoted so empty strings stay visible, while nulls print as
        // null.
        return "ClientResourcesetRel{" +
                "id=" + id +
                ", clientId='" + clientId + '\'' +
                ", resourcesetId=" + resourcesetId +
                ", createUserId='" + createUserId + '\'' +
                ", createUserName='" + createUserName + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
