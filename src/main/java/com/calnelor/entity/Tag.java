/*
 * Maps a bss_tag row: a tag with a code, a name, a description, a deleted flag and creator and
 * updater audit columns. The mapping annotations are on the getters, so Hibernate uses property
 * access and each mapped getter pairs with a setter. No entity listener is declared on this class.
 */
package com.calnelor.entity;

import com.calnelor.tenant.security.core.domain.IOperator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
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
 * 标签
 */
@Entity
@Table(name = "bss_tag")
@DynamicInsert
@DynamicUpdate
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
public class Tag implements IOperator {
    // The id property is stored in the tag_id column, not id, so native SQL must use tag_id while
    // JPQL uses the property name id.
    private Long id;
    private String tagCode;
    private String tagName;
    private String tagDesc;
    // deleted is a nullable Boolean with three states: true, false and null. With @DynamicInsert,
    // a null value is left out of the INSERT, so the column's database default applies.
    private Boolean deleted;
    private String createrId;
    private String createrName;
    private Date createTime;
    private String updaterId;
    private String updaterName;
    private Date updateTime;

    // The id is assigned at persist time by the generator class named in @GenericGenerator;
    // @GeneratedValue points at it by name.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "tag_id", nullable = false)
    public Long getId() {
        return id;
    }

    @Basic
    @Column(name = "tag_code")
    public String getTagCode() {
        return tagCode;
    }

    @Basic
    @Column(name = "tag_name")
    public String getTagName() {
        return tagName;
    }

    @Basic
    @Column(name = "tag_desc")
    public String getTagDesc() {
        return tagDesc;
    }

    @Basic
    @Column(name = "deleted")
    public Boolean getDeleted() {
        return deleted;
    }

    // Audit properties map to columns with different names: createrId to create_user_id, updaterId
    // to update_user_id, and the same pattern for the name fields.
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

    // Both audit times use TemporalType.TIMESTAMP, so the time of day is kept along with the date.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    public Date getCreateTime() {
        return createTime;
    }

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

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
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
