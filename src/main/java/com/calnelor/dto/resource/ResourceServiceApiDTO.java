/*
 * Serializable record of one service API: its id and name, three separate path or URL strings, an
 * app id, a request method, a resource code, and resource and route ids. It only stores what
 * callers set and never derives one field from another.
 */
package com.calnelor.dto.resource;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * renaming fields changes it, and data serialized from the earlier shape then no longer
 * deserializes.
 */
public class ResourceServiceApiDTO implements Serializable {
  private Long serviceApiId;
  private String serviceApiName;
  /**
   * Independent of serviceApiPath and serviceApiUrl; setting one of them never updates the others.
   */
  private String path;
  private String serviceApiPath;
  private String serviceApiUrl;
  private Long appId;
  private String requestMethod;
  private String resourceCode;

  private Long resourceId;
  private Long routeId;

  public void setServiceApiId(Long serviceApiId) {
    this.serviceApiId = serviceApiId;
  }

  public void setServiceApiName(String serviceApiName) {
    this.serviceApiName = serviceApiName;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public void setServiceApiPath(String serviceApiPath) {
    this.serviceApiPath = serviceApiPath;
  }

  public void setServiceApiUrl(String serviceApiUrl) {
    this.serviceApiUrl = serviceApiUrl;
  }

  public void setAppId(Long appId) {
    this.appId = appId;
  }

  public void setRequestMethod(String requestMethod) {
    this.requestMethod = requestMethod;
  }

  public void setResourceCode(String resourceCode) {
    this.resourceCode = resourceCode;
  }

  public void setResourceId(Long resourceId) {
    this.resourceId = resourceId;
  }

  public void setRouteId(Long routeId) {
    this.routeId = routeId;
  }

  public Long getServiceApiId() {
    return serviceApiId;
  }

  public String getServiceApiName() {
    return serviceApiName;
  }

  public String getPath() {
    return path;
  }

  public String getServiceApiPath() {
    return serviceApiPath;
  }

  public String getServiceApiUrl() {
    return serviceApiUrl;
  }

  public Long getAppId() {
    return appId;
  }

  public String getRequestMethod() {
    return requestMethod;
  }

  public String getResourceCode() {
    return resourceCode;
  }

  public Long getResourceId() {
    return resourceId;
  }

  public Long getRouteId() {
    return routeId;
  }

  /**
   * Prints every field, including the paths and URL, in declaration order.
   */
  public String toString() {
    return "ResourceServiceApiDTO(serviceApiId=" + this.getServiceApiId() + ", serviceApiName=" + this.getServiceApiName() + ", path=" + this.getPath() + ", serviceApiPath=" + this.getServiceApiPath() + ", serviceApiUrl=" + this.getServiceApiUrl() + ", appId=" + this.getAppId() + ", requestMethod=" + this.getRequestMethod() + ", resourceCode=" + this.getResourceCode() + ", resourceId=" + this.getResourceId() + ", routeId=" + this.getRouteId() + ")";
  }
}
