/*
 * Maps one settle_step row: the ids stored in flow_id and tenant_id, company tax number and name,
 * a template code, an integer step status and a parameter string. The mapping annotations sit on
 * the getters, so Hibernate reads and writes through the getters and setters, and each mapped
 * getter needs its matching setter.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.persistence.Basic;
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
 * 结算步骤
 */
@Entity
@Table(name = "settle_step")
@DynamicInsert
@DynamicUpdate
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
public class SettleStep {
    // Wrapper types let every column be null. With @DynamicInsert, null fields are left out of the
    // INSERT so that database column defaults apply, and @DynamicUpdate limits each UPDATE to the
    // columns that changed.
    private Long id;
    private Long flowId;
    private Long tenantId;
    private String taxNum;
    private String companyName;
    private String templateCode;
    private Integer stepStatus;
    private String paramsJson;

    // The id is assigned by the generator class named in @GenericGenerator, which @GeneratedValue
    // references by name, so the two names must change together.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "id", nullable = false)
    public Long getId() {
        return id;
    }

    @Basic
    @Column(name = "flow_id")
    public Long getFlowId() {
        return flowId;
    }

    @Basic
    @Column(name = "tenant_id")
    public Long getTenantId() {
        return tenantId;
    }

    @Basic
    @Column(name = "tax_num")
    public String getTaxNum() {
        return taxNum;
    }

    @Basic
    @Column(name = "company_name")
    public String getCompanyName() {
        return companyName;
    }

    @Basic
    @Column(name = "template_code")
    public String getTemplateCode() {
        return templateCode;
    }

    @Basic
    @Column(name = "step_status")
    public Integer getStepStatus() {
        return stepStatus;
    }

    // params_json is mapped as a plain String; nothing here parses or validates its content, so it
    // is stored exactly as given.
    @Basic
    @Column(name = "params_json")
    public String getParamsJson() {
        return paramsJson;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public void setStepStatus(Integer stepStatus) {
        this.stepStatus = stepStatus;
    }

    public void setParamsJson(String paramsJson) {
        this.paramsJson = paramsJson;
    }
}
