// Stand-in for the app's backend (test code): the record shapes the app's Gson response classes parse.
package com.obleren.wisdom.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;

/**
 * Each shape lists a response class's fields as "name[:kind]": no kind = String (""), i = whole
 * number (0), d = decimal (0.0), b = boolean (false), n = untyped (null), [ = list ([]),
 * [X = list of shape X, @X = object of shape X (made when missing), ?X = object of shape X or null.
 * {@link #fill} adds what a record lacks, so Kotlin's non-null fields never come back null, and
 * makes number fields numbers (whole where the app wants an Int).
 */
final class Shapes {
    private static final String[] SPECS = {
        "User", "accessToken account avatar cellPhone company facePic idCardBackPic idCardFontPic idCardNo wxOpenId industry:?Industry neteaseAccid neteaseToken nickName realName id:i refreshToken bindOAStatus userPermission region:?Region mods:[Mod deptId:i",
        "Industry", "children:[ code createUser:i id:i insertTime label orders:i pid:i updateTime:n val",
        "Region", "children:[ citycode id:i lat:d level:i lng:d mername name pid:i pinyin sname yzcode",
        "Mod", "area:i createUser:i enable id:i insertTime licenseList:[ majorType modular updateTime userId:i msg",
        "ArticleRecord", "articleGroup:n commentNum:i commentPage:n content createUser favoriteNum:i id:i imgPath imgUrl insertTime publishTime readingNum:i title updateTime",
        "ArticleDetail", "articleGroup:?ArticleGroup articleState ceilingState commentNum:i content createUser:i favorite:b favoriteNum:i id:i imgPath insertTime openingComments readingNum:i title updateTime",
        "ArticleGroup", "announcement articleId:i createUser:i groupUsers:[GroupUser id:i insertTime owner teamId title updateTime groupUserNum:i",
        "GroupUser", "accId createUser:i creator:i groupId:i id:i insertTime updateTime",
        "CreateGroupResponse", "announcement articleId:i createUser:i id:i insertTime owner teamId title updateTime",
        "ResponseDeleteGroup", "id articleId title teamId owner announcement insertTime createUser",
        "ResponseDeleteMember", "id groupId createUser accId creator insertTime",
        "TeamProjectDetailResponse", "createUser:i groupUserList:[ id:i insertTime name owner projectId:i teamId updateTime",
        "CommentItem", "accId account articleId:i avatarPath content createUser:i id:i insertTime nickName replyPage:n updateTime",
        "ReplayItem", "accId account avatarPath commentId:i content createUser:i id:i insertTime nickName toContent toId:i toUserAccId toUserAccount toUserNickName updateTime",
        "Company", "advantage comAddress comEmail comName comPhone comQualification:@Qualification comWebsite companyTotal:i empDesc empTechDesc empTechTotal:i empTotal:i id:i introduction projectTotal:i quaDesc recommendStatus serviceDesc vipStatus",
        "Qualification", "quaLevel quaName quaType",
        "DictItem", "children:[DictItem code createUser:i id:i insertTime label orders:n updateTime:n val selected:b",
        "RegionResponse", "children:[RegionResponse citycode id:i lat:d lng:d level:i mername name pid:i pinyin sname yzcode",
        "SingleUploadResponse", "fileId:i filePath originalName",
        "UploadFile", "id path uriPath insertTime fileType fileSize:i originalName fileId",
        "IncomeRecord", "createUser:i id incomeAmount:d incomeName incomeNo incomeType payCompany remark insertTime totalAmount:d updateTime userId:i",
        "TotalIncomeResponse", "createUser:i id:i incomeAmount:d incomeName insertTime totalAmount:d updateTime userId:i",
        "ChannelInfo", "cid ctime:i hlsPullUrl httpPullUrl jobId:i name pushUrl rtmpPullUrl",
        "ResponseRoomInfo", "accId channelId channelInfo:@ChannelInfo chatTime:i id:i memberList:[RoomUser opeAccId recordStatus orientation roomId roomName startTime status taskId teamId total:i userId:i",
        "ResponseLiveRoomInfo", "channelInfo:@ChannelInfo chatType:i cid createUser:i id:i insertTime orientation:i owner roomId teamId updateTime userId:i",
        "RoomUser", "accId chatType id:i speakStatus userId:i userRole",
        "VideoRecord", "cid createUser:i duration:i enable endTime id:i insertTime originalUrl owner recordName snapshotUrl startTime teamId updateTime userId:i videoId",
        "MainItem", "avatarFile createUser:i enable id:i insertTime name orders:i thumb:i thumbUrl type updateTime url",
        "PublicInfo", "linkAddress title type typeLabel",
        "ServiceItem", "id:i iconUrl name sort:i",
        "Order", "detectInfoId:i id:i insertTime expireTime currentTime orderName orderNo orderStatus orderType payMod payTime totalAmount:d userId:i",
        "WxPayInfo", "appid expireTime noncestr package partnerid prepayid sign timestamp:i",
        "PolicyCategory", "children:[PolicyCategory id:i level:i name parentId:i policyCount:i",
        "PolicyDetail", "categoryId:i htmlUrl id:i policyNo publishDept publishTime title operateType fileUrl",
        "Appointment", "contractTime id:i insertTime phone place projectId:i title user:@Customer",
        "Customer", "accId cellPhone id:i nickName realName",
        "ResponseAppointment", "contractTime createUser:i customerId:i id:i insertTime phone place projectId:i updateTime userId:i",
        "ExpertItem", "achieve avatarPath createUser:i id insertTime introduce involved level name updateTime",
        "ProgressItem", "description insertTime nickName projectId:i realName",
        "Project", "address approvalDepart approvalNumber buildAddress buildNature buildOrg businessUserId:i contact contractDraftId:i contractImgId:i coversArea:d createUser:i delFlag deliveryDate display endDate envInvest:d estimatedPrice:d examContract:b expertReview:b faxNumber greenArea:d guidingPrice:d id:i industryType insertTime legalPerson name phoneNumber postalcode projectNo projectPlan projectType regionId:i remarks reportOpinion reportType startDate status summary surveyOpinion techUserId:i totalInvest:d updateTime workDays:i techPayment:d",
        "ProjectCategory", "children:[ProjectCategory id name pid tid",
        "ProjectGroup", "createUser:i groupUserList:[UserList id:i insertTime name owner projectId:i teamId updateTime",
        "ReportTask", "createUser:i endTime id:i insertTime projectId:i remarks reportFileList:[UploadFile startTime status taskName techUser:?UserItem techUserId:i updateTime",
        "SurveyData", "areaPlanList:[UploadFile businessLicenceList:[UploadFile commitmentList:[UploadFile contractList:[UploadFile emissionList:[UploadFile envQualityList:[UploadFile environmentList:[UploadFile factoryDistList:[UploadFile geoLocationList:[UploadFile invoiceList:[UploadFile issuesList:[UploadFile landCertList:[UploadFile livePictureList:[UploadFile materialsList:[UploadFile otherAttachList:[UploadFile pollutantList:[UploadFile productList:[UploadFile propertyCertList:[UploadFile protectedObjList:[UploadFile rectPlanList:[UploadFile wasteList:[UploadFile workshopList:[UploadFile",
        "UserItem", "accId cellPhone id:i nickName realName",
        "UserList", "accId createUser:i groupId:i id:i insertTime updateTime",
        "HpProjectVo", "address approvalDepart approvalNumber attachmentList:[UploadFile buildAddress buildNature buildNatureLabel buildOrg businessUser:@UserItem customerUser:@UserItem managerUser:@UserItem contact contractPrice:d coversArea:d createUser:i deliveryDate draftContractList:[UploadFile endDate envInvest:d estimatedPrice:d faxNumber formalContractList:[UploadFile greenArea:d guidingPrice:d id:i industryLabel industryType insertTime legalPerson name phoneNumber postalcode projectGroup:?ProjectGroup projectNo projectPlan projectType projectTypeLabel regionId:i regionLabel startDate status summary techUser:?UserItem totalInvest:d latitude:d longitude:d updateTime workDays:i remarks surveyOpinion reportOpinion reportType reportTypeLabel contractOpinion examContract:b expertReview:b techPayment:d deptLabel",
        "ApProjectVo", "address approvalDepart approvalNumber attachmentList:[UploadFile buildAddress buildNature buildNatureLabel buildOrg businessUser:@UserItem customerUser:@UserItem managerUser:@UserItem techUser:?UserItem contact contractOpinion contractPrice:d createUser:i dept:@Department deptId:i deptLabel display draftContractList:[UploadFile endDate estimatedPrice:d evaluationLabel evaluationType examContract:b expertReview:b faxNumber guidingPrice:d id:i insertTime latitude:d longitude:d legalPerson name phoneNumber postalcode priceOpinion projectGroup:@ProjectGroup projectNo projectPlan projectType projectTypeLabel regionId:i regionLabel reportOpinion reportType reportTypeLabel riskFactor riskFactorLabel startDate status summary surveyOpinion techPayment:d totalInvest:d updateTime coversArea:d contractList:[UploadFile",
        "SafetyProjectBudgetResponse", "address approvalDepart approvalNumber approve:b buildAddress buildNature buildOrg businessUserId:i contact contractOpinion contractPrice:i createUser:i customerId:i deptId:i endDate estimatedPrice:d evaluationType examContract:b expertReview:b faxNumber guidingPrice:i id:i insertTime latitude:d legalPerson longitude:d managerId:i name phoneNumber postalcode priceOpinion projectNo projectPlan projectType regionId:i reportOpinion reportType riskFactor skipSurvey:b startDate status summary surveyOpinion techPayment:i techUserId:i totalInvest:d updateTime",
        "UploadAttachmentResponse", "address approvalDepart approvalNumber approve:b buildAddress buildNature buildOrg businessUserId:i contact contractOpinion contractPrice:d coversArea:d createUser:i customerId:i deliveryDate deptId:i display endDate envInvest:d estimatedPrice:d examContract:b expertReview:b faxNumber greenArea:d guidingPrice:d id:i industryType insertTime latitude:d legalPerson longitude:d managerId:i name phoneNumber postalcode projectNo projectPlan projectType regionId:i remarks reportOpinion reportType skipSurvey:b startDate status summary surveyOpinion techPayment:d techUserId:i totalInvest:d updateTime workDays:i",
        "SpmCreateUser", "accId avatarUrl cellPhone nickName realName",
        "ProjectFilesUploadResponse", "createUser:i fileSize:i fileType id:i insertTime originalName ossKey updateTime",
        "ProjectTypeResponse", "name id:i parentId:i children:[ProjectTypeResponse",
        "ProjectUploadedFile", "createUser:i fileSize:i fileType fileUrl id:i insertTime originalName ossKey updateTime:n fileId:i",
        "SpmRecord", "id:i categoryLabel createUser:@SpmCreateUser endTime insertTime projectAttachList:[ProjectUploadedFile projectDesc projectName projectPrice regionLabel startTime status takeUser:@SpmCreateUser updateTime:n countyId:i categoryId:i",
        "DataSiteItem", "auditStatus cityId:i countyId:i detailedAddress detectLocationList:[DetectLocation detectResult detectTime enableStatus id:i insertTime latitude:d longitude:d locationNum:i ossKey payAmount:d projectName provinceId:i reason regionName userId:i",
        "DetectLocation", "detectFactor detectInfoId:i detectLocation detectType detectTypeLabel id:i latitude:d longitude:d",
        "DataSiteFile", "fileName fileUrl",
        "ApplicationDetail", "accessToken appKey applyer auditState auditTime auditer avatarKey avatarUrl createTime deviceId facilityId facilityName facilityTypeNmu fileId fileType files:[StampFile id:i limit:i page:i paojectName remark residueNum:i saleEndTime saleId saleName saleStartTime teamId urls:[ useSaleNum:i userid",
        "StampFile", "applyId:i fileId fileType fileName id:i insertTime:n updateTime:n url",
        "StampUploadResponse", "fileId:i url fileName id",
        "DeviceResponse", "name deviceCode",
        "ApplicationRecord", "accessToken appKey applyer auditState auditTime auditer createTime deviceId facilityId facilityName facilityTypeNmu fileId fileType teamId auditerId:i id:i limit:i page:i paojectName avatarKey remark residueNum:i saleEndTime saleId saleName saleStartTime urls:[ useSaleNum:i userid",
        "SealRecord", "facilityId facilityName facilityTypeNmu id:i saleId logo saleName userId:i userName",
        "DiscussItem", "accId avatarPath cellPhone commentNum:i commentPage:n content createUser:i filePathList:[ fileType id insertTime nickName praiseNum:i praiseStatus:i realName topicId:i updateTime",
        "GoodItem", "avatar cellPhone createUser:i id:i insertTime nickName realName updateTime",
        "ResponseDelComment", "content createUser:i discussionId:i id:i insertTime updateTime",
        "ResponseDelReply", "commentId:i content createUser:i id:i insertTime toContent toId:i updateTime:n",
        "TopicItem", "createUser:i createUserName id insertTime introduction partNum:i title type updateTime:n",
        "TopicPublishResponse", "commentNum:i content createUser:i id:i insertTime praiseNum:i topicId:i updateTime:n",
        "AppUpdateInfo", "clientType createUser:i description downloadUrl enable environment fileId:i id:i insertTime tempVersion:i updateTime upgradeLevel version",
        "CensusResponse", "userArticleCount:i userDiscussionCount:i userProjectCount:i userUnreadNotice:i",
        "MyCommentItem", "account article:?MyArticle cellPhone comment:@MyComment insertTime nickName realName topic:?MyTopic type:i uriPath userId:i",
        "MyArticle", "artId:i content title url",
        "MyComment", "account avatarPath commentId:i content createUser:i id:i insertTime nickName toAvatarPath toContent toId:i toUserAccount toUserNickName toUserRealName updateTime",
        "MyTopic", "content discussId:i filePathList:[FilePath fileType title topicId:i",
        "FilePath", "discussImgId discussInsertTime discussUriPath",
        "Question", "answer id question updateTime",
        "SearchResponse", "accId avatarPath cellPhone nickName realName region:?Region mods:[Mod deptId:i",
        "WelcomeAdvertisingResponse", "id:i imgUrl linkAddress publishTime title",
        "Notification", "id:i title content createUser:i receiveUserId:i insertTime updateTime level noticeType readStatus ext",
        "Department", "id:i deptName level:i parentId:i children:[Department",
        "OrganizationUser", "id:i accId cellPhone nickName realName avatarFile:?AvatarFile dept:?Department userModList:[Mod",
        "AvatarFile", "id:i uriPath originalName",
        "CompanyInfo", "entName headChar id:i",
    };
    private static final Map<String, String[]> FIELDS = new HashMap<>();

    static {
        for (int i = 0; i < SPECS.length; i += 2) FIELDS.put(SPECS[i], SPECS[i + 1].split(" "));
    }

    private Shapes() {
    }

    /** Fills the missing fields of {@code rec} (in place) and of its nested shaped objects. */
    static JsonObject fill(String shape, JsonObject rec) {
        String[] fields = FIELDS.get(shape);
        if (fields == null) throw new IllegalArgumentException("no shape " + shape);
        for (String f : fields) {
            int colon = f.indexOf(':');
            String name = colon < 0 ? f : f.substring(0, colon);
            String kind = colon < 0 ? "" : f.substring(colon + 1);
            JsonElement v = rec.get(name);
            boolean missing = v == null || v.isJsonNull();
            switch (kind.isEmpty() ? ' ' : kind.charAt(0)) {
                case ' ': if (missing) rec.addProperty(name, ""); break;
                case 'i': rec.addProperty(name, missing ? 0 : Math.round(number(v))); break;
                case 'd': rec.addProperty(name, missing ? 0.0 : number(v)); break;
                case 'b': if (missing) rec.addProperty(name, false); break;
                case 'n': if (v == null) rec.add(name, JsonNull.INSTANCE); break;
                case '[':
                    if (missing || !v.isJsonArray()) rec.add(name, v = new JsonArray());
                    if (kind.length() > 1) fillAll(kind.substring(1), v.getAsJsonArray());
                    break;
                case '@':
                    if (missing || !v.isJsonObject()) rec.add(name, v = new JsonObject());
                    fill(kind.substring(1), v.getAsJsonObject());
                    break;
                case '?':
                    if (missing) rec.add(name, JsonNull.INSTANCE);
                    else if (v.isJsonObject()) fill(kind.substring(1), v.getAsJsonObject());
                    break;
                default: throw new IllegalStateException(f);
            }
        }
        return rec;
    }

    /** A number field's value; text that is no number (say "") reads as 0, as Gson could not parse it. */
    private static double number(JsonElement v) {
        try {
            return v.isJsonPrimitive() ? Double.parseDouble(v.getAsString().trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray fillAll(String shape, JsonArray list) {
        for (JsonElement e : list) if (e.isJsonObject()) fill(shape, e.getAsJsonObject());
        return list;
    }

    /** A filled deep copy, so answers never share objects with the store. */
    static JsonObject copy(String shape, JsonObject rec) {
        return fill(shape, rec.deepCopy());
    }

    static JsonArray copyAll(String shape, Iterable<JsonObject> recs) {
        JsonArray out = new JsonArray();
        for (JsonObject r : recs) out.add(copy(shape, r));
        return out;
    }

    static JsonPrimitive str(Object v) {
        return new JsonPrimitive(String.valueOf(v));
    }
}
