/*
 * Holds one response record as a flat, mutable bean. Each private field has a public getter and
 * setter pair, and the boolean fields use is-prefixed getters. No accessor does any checking or
 * conversion beyond the single assignment or return. The record mixes text, whole-number ids and
 * decimal amounts, and keeps every date and time as plain text. Values enter only through setters
 * and leave only through getters, so whatever one caller sets is what any later reader of the same
 * instance sees.
 */
package com.obleren.wisdom.data.api.file.response;

/**
 * Description: 上传附件返回对象
 */
public class UploadAttachmentResponse {

  /**
   * String fields start as null until a setter runs, so a reader must handle null for any text
   * value that was never supplied.
   */
  private String address;
  private String approvalDepart;
  private String approvalNumber;
  /**
   * Boolean flags start as false, so an unset flag reads the same as one explicitly set to false.
   */
  private boolean approve;
  private String buildAddress;
  private String buildNature;
  private String buildOrg;
  /**
   * Id and count fields are primitive int and default to 0, so an absent id cannot be told apart
   * from an id of 0. They also cannot hold values above 2147483647.
   */
  private int businessUserId;
  private String contact;
  private String contractOpinion;
  /**
   * Prices, investments and areas are double, so decimal amounts are stored as binary
   * approximations. For example, 0.1 plus 0.2 gives 0.30000000000000004, which matters if these
   * values are totalled or compared for exact equality.
   */
  private double contractPrice;
  private double coversArea;
  private int createUser;
  private int customerId;
  /**
   * Dates are raw strings with no parsing or format check, so any text, including an empty string,
   * counts as a set value.
   */
  private String deliveryDate;
  private int deptId;
  private String display;
  private String endDate;
  private double envInvest;
  private double estimatedPrice;
  private boolean examContract;
  private boolean expertReview;
  private String faxNumber;
  private double greenArea;
  private double guidingPrice;
  private int id;
  private String industryType;
  /**
   * Timestamps are strings as well. Comparing two of them orders by characters, which matches time
   * order only when both share one fixed-width format.
   */
  private String insertTime;
  /**
   * Latitude and longitude default to 0.0, which is itself a valid coordinate, so an unset
   * position cannot be told apart from a real point at 0, 0.
   */
  private double latitude;
  private String legalPerson;
  private double longitude;
  private int managerId;
  private String name;
  private String phoneNumber;
  private String postalcode;
  private String projectNo;
  private String projectPlan;
  private String projectType;
  private int regionId;
  private String remarks;
  private String reportOpinion;
  private String reportType;
  private boolean skipSurvey;
  private String startDate;
  private String status;
  private String summary;
  private String surveyOpinion;
  private double techPayment;
  private int techUserId;
  private double totalInvest;
  private String updateTime;
  private int workDays;


  public String getAddress() {
    return address;
  }

  /**
   * Setters store the argument exactly as given, with no null or range check, and the last call
   * wins when a property is set more than once.
   */
  public void setAddress(String address) {
    this.address = address;
  }

  public String getApprovalDepart() {
    return approvalDepart;
  }

  public void setApprovalDepart(String approvalDepart) {
    this.approvalDepart = approvalDepart;
  }

  public String getApprovalNumber() {
    return approvalNumber;
  }

  public void setApprovalNumber(String approvalNumber) {
    this.approvalNumber = approvalNumber;
  }

  /**
   * Boolean getters use the is prefix, following JavaBeans naming for primitive boolean
   * properties, so bean-based tools see this property as approve.
   */
  public boolean isApprove() {
    return approve;
  }

  public void setApprove(boolean approve) {
    this.approve = approve;
  }

  public String getBuildAddress() {
    return buildAddress;
  }

  public void setBuildAddress(String buildAddress) {
    this.buildAddress = buildAddress;
  }

  public String getBuildNature() {
    return buildNature;
  }

  public void setBuildNature(String buildNature) {
    this.buildNature = buildNature;
  }

  public String getBuildOrg() {
    return buildOrg;
  }

  public void setBuildOrg(String buildOrg) {
    this.buildOrg = buildOrg;
  }

  public int getBusinessUserId() {
    return businessUserId;
  }

  public void setBusinessUserId(int businessUserId) {
    this.businessUserId = businessUserId;
  }

  public String getContact() {
    return contact;
  }

  public void setContact(String contact) {
    this.contact = contact;
  }

  public String getContractOpinion() {
    return contractOpinion;
  }

  public void setContractOpinion(String contractOpinion) {
    this.contractOpinion = contractOpinion;
  }

  /**
   * The stored double is returned unchanged, with no rounding to any currency precision.
   */
  public double getContractPrice() {
    return contractPrice;
  }

  public void setContractPrice(double contractPrice) {
    this.contractPrice = contractPrice;
  }

  public double getCoversArea() {
    return coversArea;
  }

  public void setCoversArea(double coversArea) {
    this.coversArea = coversArea;
  }

  public int getCreateUser() {
    return createUser;
  }

  public void setCreateUser(int createUser) {
    this.createUser = createUser;
  }

  public int getCustomerId() {
    return customerId;
  }

  public void setCustomerId(int customerId) {
    this.customerId = customerId;
  }

  public String getDeliveryDate() {
    return deliveryDate;
  }

  public void setDeliveryDate(String deliveryDate) {
    this.deliveryDate = deliveryDate;
  }

  public int getDeptId() {
    return deptId;
  }

  public void setDeptId(int deptId) {
    this.deptId = deptId;
  }

  public String getDisplay() {
    return display;
  }

  public void setDisplay(String display) {
    this.display = display;
  }

  public String getEndDate() {
    return endDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public double getEnvInvest() {
    return envInvest;
  }

  public void setEnvInvest(double envInvest) {
    this.envInvest = envInvest;
  }

  public double getEstimatedPrice() {
    return estimatedPrice;
  }

  public void setEstimatedPrice(double estimatedPrice) {
    this.estimatedPrice = estimatedPrice;
  }

  public boolean isExamContract() {
    return examContract;
  }

  public void setExamContract(boolean examContract) {
    this.examContract = examContract;
  }

  public boolean isExpertReview() {
    return expertReview;
  }

  public void setExpertReview(boolean expertReview) {
    this.expertReview = expertReview;
  }

  public String getFaxNumber() {
    return faxNumber;
  }

  public void setFaxNumber(String faxNumber) {
    this.faxNumber = faxNumber;
  }

  public double getGreenArea() {
    return greenArea;
  }

  public void setGreenArea(double greenArea) {
    this.greenArea = greenArea;
  }

  public double getGuidingPrice() {
    return guidingPrice;
  }

  public void setGuidingPrice(double guidingPrice) {
    this.guidingPrice = guidingPrice;
  }

  /**
   * Nothing here keeps the id unique or checks it against other instances; it is just another int.
   */
  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getIndustryType() {
    return industryType;
  }

  public void setIndustryType(String industryType) {
    this.industryType = industryType;
  }

  public String getInsertTime() {
    return insertTime;
  }

  public void setInsertTime(String insertTime) {
    this.insertTime = insertTime;
  }

  public double getLatitude() {
    return latitude;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public String getLegalPerson() {
    return legalPerson;
  }

  public void setLegalPerson(String legalPerson) {
    this.legalPerson = legalPerson;
  }

  public double getLongitude() {
    return longitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public int getManagerId() {
    return managerId;
  }

  public void setManagerId(int managerId) {
    this.managerId = managerId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public String getPostalcode() {
    return postalcode;
  }

  public void setPostalcode(String postalcode) {
    this.postalcode = postalcode;
  }

  public String getProjectNo() {
    return projectNo;
  }

  public void setProjectNo(String projectNo) {
    this.projectNo = projectNo;
  }

  public String getProjectPlan() {
    return projectPlan;
  }

  public void setProjectPlan(String projectPlan) {
    this.projectPlan = projectPlan;
  }

  public String getProjectType() {
    return projectType;
  }

  public void setProjectType(String projectType) {
    this.projectType = projectType;
  }

  public int getRegionId() {
    return regionId;
  }

  public void setRegionId(int regionId) {
    this.regionId = regionId;
  }

  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public String getReportOpinion() {
    return reportOpinion;
  }

  public void setReportOpinion(String reportOpinion) {
    this.reportOpinion = reportOpinion;
  }

  public String getReportType() {
    return reportType;
  }

  public void setReportType(String reportType) {
    this.reportType = reportType;
  }

  public boolean isSkipSurvey() {
    return skipSurvey;
  }

  public void setSkipSurvey(boolean skipSurvey) {
    this.skipSurvey = skipSurvey;
  }

  public String getStartDate() {
    return startDate;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getSummary() {
    return summary;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  public String getSurveyOpinion() {
    return surveyOpinion;
  }

  public void setSurveyOpinion(String surveyOpinion) {
    this.surveyOpinion = surveyOpinion;
  }

  public double getTechPayment() {
    return techPayment;
  }

  public void setTechPayment(double techPayment) {
    this.techPayment = techPayment;
  }

  public int getTechUserId() {
    return techUserId;
  }

  public void setTechUserId(int techUserId) {
    this.techUserId = techUserId;
  }

  public double getTotalInvest() {
    return totalInvest;
  }

  public void setTotalInvest(double totalInvest) {
    this.totalInvest = totalInvest;
  }

  public String getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }

  /**
   * No lower bound is enforced, so a negative day count set by a caller is stored and returned as
   * is.
   */
  public int getWorkDays() {
    return workDays;
  }

  public void setWorkDays(int workDays) {
    this.workDays = workDays;
  }

}
