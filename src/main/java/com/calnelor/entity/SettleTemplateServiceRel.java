/*
 * JPA entity for one row of settle_template_service_rel, linking one template to one service by
 * their ids. Mapping annotations sit on the getters, so JPA reads and writes through getters and
 * setters. The templateId and serviceId properties own the template_id and service_id columns. The
 * template and service associations are read-only views over those same columns. To change a link,
 * set the id properties; equality and hashing also use only those two ids.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;

/**
 * @Description 模板服务关联
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "settle_template_service_rel")
public class SettleTemplateServiceRel implements Serializable {

    /**
     * ID
     */
    private Long id;

    /**
     * 模板ID
     */
    private Long templateId;

    /**
     * 服务ID
     */
    private Long serviceId;

    /**
     * 模板
     */
    private SettleTemplate template;

    /**
     * 服务
     */
    private SettleService service;


    // The key comes from the SnowflakeGenerator class named in @GenericGenerator, so callers leave
    // id null before persisting.
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getId() {
        return id;
    }

    @Basic
    @Column(name = "template_id")
    public Long getTemplateId() {
        return templateId;
    }

    @Basic
    @Column(name = "service_id")
    public Long getServiceId() {
        return serviceId;
    }

    // Lazy loading with NO_PROXY fills the field on first access instead of handing out a proxy.
    // insertable and updatable false keep template_id owned by getTemplateId, and NO_CONSTRAINT
    // stops schema generation from adding a foreign key.
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "template_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    public SettleTemplate getTemplate() {
        return template;
    }

    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "service_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    public SettleService getService() {
        return service;
    }

    // Two rels are equal when templateId and serviceId both match, whatever their id. For example,
    // (template 5, service 9) equals another unsaved (5, 9), and two rels with both ids null are
    // also equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SettleTemplateServiceRel that = (SettleTemplateServiceRel) o;
        return Objects.equals(this.getTemplateId(), that.getTemplateId()) &&
                Objects.equals(this.getServiceId(), that.getServiceId());
    }

    // Hashes the same two ids that equals compares. Changing either id while the object sits in a
    // HashSet or HashMap leaves it under its old hash.
    @Override
    public int hashCode() {
        return Objects.hash(this.getTemplateId(), this.getServiceId());
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    // The template_id column is read-only on this association, so setting only the object changes
    // nothing in the database; set templateId as well.
    public void setTemplate(SettleTemplate template) {
        this.template = template;
    }

    public void setService(SettleService service) {
        this.service = service;
    }
}
