/*
 * Maps one row of settle_flow_template_rel, which links a flow to a template at a page index. The
 * mapping annotations sit on the getters, so Hibernate reads and writes state through them. The
 * flow_id and template_id columns are written through the raw id properties, while the flow and
 * template associations read the same columns lazily and are never written. DynamicInsert and
 * DynamicUpdate make Hibernate emit only the non-null or changed columns.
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
 * {@link Entity} 流程与模板关联
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "settle_flow_template_rel")
public class SettleFlowTemplateRel implements Serializable {

    /**
     * 主键id
     */
    private Long id;

    private Long flowId;

    private Long templateId;

    //页码
    private Integer pageIndex;

    /**
     * 所属流程
     */
    private SettleFlow flow;

    /**
     * 关联模板
     */
    private SettleTemplate template;


    // The id is generated on persist by the custom generator class named in GenericGenerator, not
    // by the database.
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getId() {
        return this.id;
    }

    @Basic
    @Column(name = "flow_id")
    public Long getFlowId() {
        // Non-positive ids read as null, so a flowId of 0 or -5 is stored as a NULL flow_id. With
        // DynamicInsert the column is then left out of the insert. equals and hashCode read the
        // raw field, so rows holding 0 and null are not equal.
        return this.flowId != null && this.flowId > 0 ? this.flowId : null;
    }

    @Basic
    @Column(name = "template_id")
    public Long getTemplateId() {
        return this.templateId != null && this.templateId > 0 ? this.templateId : null;
    }

    @Basic
    @Column(name = "page_index")
    public Integer getPageIndex() {
        return this.pageIndex;
    }

    // insertable and updatable are false, so setFlow alone never changes flow_id; setFlowId must
    // be called. NO_CONSTRAINT keeps schema generation from creating a foreign key, and NO_PROXY
    // relies on bytecode enhancement to defer loading.
    @LazyToOne(value = LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "flow_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public SettleFlow getFlow() {
        return this.flow;
    }

    // Read-only view of template_id like getFlow: changing the link needs setTemplateId.
    @LazyToOne(value = LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "template_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public SettleTemplate getTemplate() {
        return this.template;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SettleFlowTemplateRel that = (SettleFlowTemplateRel) o;
        // The id is ignored, so two unsaved links with the same flow, template and page index
        // compare equal.
        return Objects.equals(flowId, that.flowId) && Objects.equals(templateId, that.templateId) && Objects.equals(pageIndex, that.pageIndex);
    }

    @Override
    public int hashCode() {

        // Hashing only flowId stays consistent with equals, because equal objects share flowId.
        // Every link of one flow therefore lands in the same bucket.
        return Objects.hash(flowId);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setFlow(SettleFlow flow) {
        this.flow = flow;
    }

    public void setTemplate(SettleTemplate template) {
        this.template = template;
    }
}
