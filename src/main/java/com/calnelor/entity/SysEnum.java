/*
 * Maps a sys_enum row: an enumeration entry identified by type, group name, name and value, with a
 * sequence number and creator and updater audit columns. A listener class registered through
 * @EntityListeners receives the JPA lifecycle callbacks for this entity. The annotations on the
 * getters select property access, so every mapped property needs its setter.
 */
package com.calnelor.entity;

import com.calnelor.jpa.listener.SysEnumListener;
import com.calnelor.tenant.security.core.domain.IOperator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;

/**
 * 枚举
 */
@Entity
@Table(name = "sys_enum")
@EntityListeners(SysEnumListener.class)
@DynamicInsert
@DynamicUpdate
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
public class SysEnum implements IOperator {
    // All fields use wrapper types, so unset values stay null; @DynamicInsert leaves null columns
    // out of INSERT statements, and database defaults fill them.
    private Long id;
    private String enumType;
    private String enumGroupName;
    private String enumName;
    private String enumValue;
    // enumSeq is an Integer stored in enum_seq; nothing here enforces that it is unique or ordered
    // across entries.
    private Integer enumSeq;
    private String createrId;
    private String createrName;
    private Date createTime;
    private String updaterId;
    private String updaterName;
    private Date updateTime;

    // Ids come from the generator class registered under the name SnowflakeGenerator, which
    // @GeneratedValue refers to by that name.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "id", nullable = false)
    public Long getId() {
        return id;
    }

    @Basic
    @Column(name = "enum_type")
    public String getEnumType() {
        return enumType;
    }

    @Basic
    @Column(name = "enum_group_name")
    public String getEnumGroupName() {
        return enumGroupName;
    }

    @Basic
    @Column(name = "enum_name")
    public String getEnumName() {
        return enumName;
    }

    @Basic
    @Column(name = "enum_value")
    public String getEnumValue() {
        return enumValue;
    }

    @Basic
    @Column(name = "enum_seq")
    public Integer getEnumSeq() {
        return enumSeq;
    }

    // Property names and column names differ here: createrId maps to create_user_id and
    // createrName to create_user_name. JPQL and Criteria use the Java names, while native SQL uses
    // the column names.
    @Basic
    @Column(name = "create_user_id")
    public String getCreaterId() {
        return createrId;
    }

    @Basic
    @Column(name = "create_user_name")
    public String getCreaterName() {
        return createrName;
    }

    // TemporalType.TIMESTAMP stores both the date and the time of day of createTime, not just the
    // date.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    public Date getCreateTime() {
        return createTime;
    }

    // The updater columns follow the same naming split as the creator columns: update_user_id and
    // update_user_name.
    @Basic
    @Column(name = "update_user_id")
    public String getUpdaterId() {
        return updaterId;
    }

    @Basic
    @Column(name = "update_user_name")
    public String getUpdaterName() {
        return updaterName;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    public Date getUpdateTime() {
        return updateTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setEnumType(String enumType) {
        this.enumType = enumType;
    }

    public void setEnumGroupName(String enumGroupName) {
        this.enumGroupName = enumGroupName;
    }

    public void setEnumName(String enumName) {
        this.enumName = enumName;
    }

    public void setEnumValue(String enumValue) {
        this.enumValue = enumValue;
    }

    public void setEnumSeq(Integer enumSeq) {
        this.enumSeq = enumSeq;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
