/*
 * JPA entity for rows of the company_extension table, each row holding one key/value pair and a
 * status for a company. Its data lives in protected fields of the DTO superclass, and the getters
 * here return those fields. The @Id sits on a getter, so JPA uses property access: columns come
 * from the getter annotations, not from fields. With dynamic insert and update, Hibernate writes
 * only non-null columns on insert and only changed columns on update. The registered listener is
 * called on the entity's lifecycle events.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.company.CompanyExtensionDto;
import com.calnelor.jpa.listener.CompanyExtensionListener;

import java.io.Serializable;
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
 * Hibernate proxies carry the listed lazy-loading handler properties; ignoring them stops JSON
 * serialization of a proxied entity from trying to write them, and ignoreUnknown lets extra JSON
 * fields pass on read.
 */
@JsonIgnoreProperties(value = {
        "hibernateLazyInitializer",
        "handler",
        "fieldHandler"
}, ignoreUnknown = true)
@EntityListeners({CompanyExtensionListener.class})
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "company_extension")
public class CompanyExtension extends CompanyExtensionDto implements Serializable{

    // This is the only state declared here; every other mapped value is read from the superclass.
    private Long companyExtensionId;

    public CompanyExtension() {
    }

    // The named GenericGenerator supplies the id through the snowflake strategy class, so the id
    // is set by Hibernate on persist rather than by the database.
    @Id
    @Column(name = "company_extension_id")
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getCompanyExtensionId() {
        return this.companyExtensionId;
    }

    @Column(name = "company_id",nullable = false)
    public Long getCompanyId() {
        return super.companyId;
    }

    @Basic
    @Column(name = "extension_key", nullable = false)
    public String getExtensionKey() {
        return super.extensionKey;
    }

    @Basic
    @Column(name = "extension_value", nullable = false)
    public String getExtensionValue() {
        return super.extensionValue;
    }

    @Basic
    @Column(name = "status", nullable = false)
    public Integer getStatus() {
        return super.status;
    }

    // updatable=false keeps create_time out of UPDATE statements, so the value written on insert
    // is kept.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time", updatable = false)
    public Date getCreateTime() {
        return super.createTime;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    public Date getUpdateTime() {
        return super.updateTime;
    }

    public void setCompanyExtensionId(Long companyExtensionId) {
        this.companyExtensionId = companyExtensionId;
    }

    // Equality and hash come only from the superclass; this class adds no comparison of
    // companyExtensionId.
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
