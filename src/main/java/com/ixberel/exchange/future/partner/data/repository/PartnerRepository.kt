package com.ixberel.exchange.future.partner.data.repository

import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.partner.data.entity.AddCustomerInviteCode
import com.ixberel.exchange.future.partner.data.entity.AddSubordinatePartnerReq
import com.ixberel.exchange.future.partner.data.entity.AdjustHisReq
import com.ixberel.exchange.future.partner.data.entity.KolUserCopyDetailReq
import com.ixberel.exchange.future.partner.data.entity.KolUserDetailReq
import com.ixberel.exchange.future.partner.data.entity.KolUserSpotDetailReq
import com.ixberel.exchange.future.partner.data.entity.UserManagementListReq
import com.ixberel.exchange.future.partner.data.entity.EditScopeReq
import com.ixberel.exchange.future.partner.data.entity.GetLinkConfigurationInfoReq
import com.ixberel.exchange.future.partner.data.entity.PartnerSpotCommissionStatisticsReq
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListReq
import com.ixberel.exchange.future.partner.data.entity.SetPartnerDefaultInviteLinkReq
import com.ixberel.exchange.future.partner.data.entity.updatePartnerRemarkReq
import com.ixberel.exchange.future.partner.data.remote.PartnerService

/**
 * Builds absolute urls from the current domain and passes them to PartnerService.
 */
class PartnerRepository(val partnerService: PartnerService, private val mUrlManager: UrlManager) {
    val urlManager get() = mUrlManager


    /**
     * The domain is read on every call, so a domain switch applies to the next request. The path
     * starts with a slash, so the domain must not end with one.
     */
    fun getPartnerCommissionStatistics(req: PartnerSpotCommissionStatisticsReq) =
        partnerService.queryPartnerSpotCommissionStatistics(
            mUrlManager.getHostBaseUrl() + "/affiliates/multilevelPartnerDataStatistics/partnerCommissionStatistics",
            req
        )


    /**
     * The request type is the same as above, but this targets the spot statistics path.
     */
    fun getPartnerSpotCommissionStatisticsData(req: PartnerSpotCommissionStatisticsReq) =
        partnerService.getPartnerSpotCommissionStatistics(
            mUrlManager.getHostBaseUrl() + "/affiliates/multilevelPartnerDataStatistics/partnerSpotCommissionStatistics",
            req
        )



    fun queryPartnerList(req: QueryPartnerListReq) =
        partnerService.queryPartnerList(
            mUrlManager.getHostBaseUrl() + "/affiliates/multilevelPartner/queryPartnerList",
            req
        )

    fun setPartnerDefaultInviteLink(req: SetPartnerDefaultInviteLinkReq) =
        partnerService.setPartnerDefaultInviteLink(
            mUrlManager.getHostBaseUrl() + "/affiliates/partner/invitationCodeDimensionSetDefault",
            req
        )

    // path inferred from PartnerService.getLinkConfigurationInfo and its sibling paths
    fun getLinkConfigurationInfo(req: GetLinkConfigurationInfoReq) =
        partnerService.getLinkConfigurationInfo(mUrlManager.getHostBaseUrl() + "/affiliates/partner/getLinkConfigurationInfo", req)

    // path inferred from PartnerService.getCustomerInviteList and its sibling paths
    fun getCustomerInviteList() =
        partnerService.getCustomerInviteList(mUrlManager.getHostBaseUrl() + "/affiliates/partner/getCustomerInviteList")

    // path inferred from PartnerService.getPartnerAddScope and its sibling paths
    fun getPartnerAddScope() =
        partnerService.getPartnerAddScope(mUrlManager.getHostBaseUrl() + "/affiliates/multilevelPartner/getPartnerAddScope")

    // path inferred from PartnerService.editScope and its sibling paths
    fun editScope(req: EditScopeReq) =
        partnerService.editScope(mUrlManager.getHostBaseUrl() + "/affiliates/multilevelPartner/editScope", req)

    // path inferred from PartnerService.updateEcho and its sibling paths
    fun updateEcho(req: EditScopeReq) =
        partnerService.updateEcho(mUrlManager.getHostBaseUrl() + "/affiliates/multilevelPartner/updateEcho", req)

    // path inferred from InviteCodeRemarkChangeDialog.updateInvitationCodeRemark and its sibling paths
    fun updateInvitationCodeRemark(req: updatePartnerRemarkReq) =
        partnerService.updatePartnerRemark(mUrlManager.getHostBaseUrl() + "/affiliates/partner/updateInvitationCodeRemark", req)

    // path inferred from AddInviteCodePopViewModle.addCustomInvitationCode and its sibling paths
    fun addCustomInvitationCode(req: AddCustomerInviteCode) =
        partnerService.addCustomerInviteCode(mUrlManager.getHostBaseUrl() + "/affiliates/partner/addCustomInvitationCode", req)

    // path inferred from PartnerService.addSubordinatePartner and its sibling paths
    fun addSubordinatePartner(req: AddSubordinatePartnerReq) =
        partnerService.addSubordinatePartner(mUrlManager.getHostBaseUrl() + "/affiliates/multilevelPartner/addSubordinatePartner", req)


    // path inferred from PartnerAddVm.update and its sibling paths
    fun update(req: AddSubordinatePartnerReq) =
        partnerService.updateSubordinatePartner(mUrlManager.getHostBaseUrl() + "/affiliates/multilevelPartner/updateSubordinatePartner", req)

    // path inferred from AdjustmentHistoryVm.getAdjustHis and its sibling paths
    fun getAdjustHis(req: AdjustHisReq) =
        partnerService.getAdjustHistory(mUrlManager.getHostBaseUrl() + "/affiliates/multilevelPartner/getAdjustHistory", req)

    // path inferred from InvitePageVm.getPartnerInfo and its sibling paths
    fun getPartnerInfo() = partnerService.getPartnerInfo(mUrlManager.getHostBaseUrl() + "/affiliates/partner/getPartnerInfo")

    // path inferred from InvitePageVm.getPartnerAllowRefundRateRange and its sibling paths
    fun getPartnerAllowRefundRateRange() =
        partnerService.getPartnerAllowRefundRateRange(mUrlManager.getHostBaseUrl() + "/affiliates/partner/getPartnerAllowRefundRateRange")

    // path inferred from UserManagementDetailVm.getUserManagementList and its sibling paths
    fun getUserManagementList(req: UserManagementListReq) =
        partnerService.getUserManagementList(mUrlManager.getHostBaseUrl() + "/affiliates/multilevelUserData/getUserManagementList", req)

    // path inferred from UserPerpetualDetailVm.multilevelUserDataDetailsInfo and its sibling paths
    fun multilevelUserDataDetailsInfo(req: KolUserDetailReq) =
        partnerService.getKolUserDetail(mUrlManager.getHostBaseUrl() + "/affiliates/multilevelUserDataDetails/info", req)

    // path inferred from UserSpotDetailVm.multilevelUserDataDetailsSpots and its sibling paths
    fun multilevelUserDataDetailsSpots(req: KolUserSpotDetailReq) =
        partnerService.getKolUserSpotDetail(mUrlManager.getHostBaseUrl() + "/affiliates/multilevelUserDataDetails/spots", req)

    // path inferred from UserCopyDetailVm.getUserCopyDetails and its sibling paths
    fun getUserCopyDetails(req: KolUserCopyDetailReq) =
        partnerService.getKolUserCopyDetail(mUrlManager.getHostBaseUrl() + "/affiliates/multilevelUserDataDetails/copy", req)
}
