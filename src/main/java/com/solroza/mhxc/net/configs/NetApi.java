/*
 * Holds the server endpoints as compile-time String constants, grouped by feature under the
 * surrounding remarks. There are two base URLs, one https and one plain-http test host. Most
 * entries are relative paths without a leading slash; RestService takes each one through @Url,
 * which Retrofit resolves against its base URL. The upload entries are absolute, built by joining
 * UPLOAD_HOST with a path, so they do not depend on that base. Every field is a static final
 * String constant expression, so Java inlines its value into each class that uses it, and changing
 * a value means recompiling those callers.
 */
package com.solroza.mhxc.net.configs;

public class NetApi {

    //    接口地址
    public static final String BASE_URL = "https://203.0.113.10:8031/";
    /**
     * Both bases end with '/', so a relative path such as sys/user/info is appended after the host
     * instead of replacing a final path segment.
     */
    public static final String BASE_URL_TEST = "http://172.31.172.171:4001/";


       //发布视频
    public static final String UPLOAD_HOST = "https://upload.example:9999/";
    /**
     * UPLOAD_HOST + "upload/imagesUpload" is folded into one absolute constant at compile time,
     * independent of whichever API base is used.
     */
    public static final String UPLOAD_IMG = UPLOAD_HOST + "upload/imagesUpload";
    /**
     * Follows the same pattern as UPLOAD_IMG; the trailing '/' of UPLOAD_HOST is what separates
     * the host from the path in both.
     */
    public static final String UPLOAD_VIDEO = UPLOAD_HOST + "upload/videoUpload";
    //广告
    public static final String LOOK_AD = "sys/browse/advertOrder";
//    广告动态插屏
    public static final String DAN_MU = "video/advert";
//    视频后返现广告
    public static final String BROWSE_ADVERT_AWARD = "user/advert/priceFour";
// 视频后广告
    public static final String WATCH = "user/advert/cashFour";
//    提现信息
    public static final String CASH_WITH_DRAW = "user/withdraw/cashWithdraw";
//    下载apk
    public static final String ADVERT_DOWNLOAD = "sys/browse/advertDownloadNew";
//    广告次数
    public static final String ADVER_LINMIT = "sys/browse/advertLimit";
//    红加密串
    public static final String ADVERT_STR = "user/advert/password";
    public static final String INVITEE_USER = "sys/user/inviteeUser";
    /**
     * Unlike INVITEE_USER on the line above, this path sits under sys/browse, not sys/user, so the
     * two are not interchangeable.
     */
    public static final String inviteeUserAward = "sys/browse/inviteeUserAward";
//优惠券张数
    public static final String COUPON_COUNT = "user/coupon/count";
//红包送券
    public static final String COUPON_INFO = "user/coupon/info";
//    我的收入
    public static final String MY_INCOME = "sys/user/myIncomeNew";
//    美币余额
    public static final String BALANCE = "user/balance/info";
//    用户信息
    public static final String USER_INFO = "sys/user/info";
    /**
     * Uses the same user/attention prefix as ATTENTION_LIST, FANS_LIST, FRIENDS and DEL_FANS,
     * which are declared much further down.
     */
    public static final String USER_ATTENTION = "user/attention/saveCancel";
    //收货地址
    public static final String ADDRESS_LIST = "user/address/list";
    public static final String ADDRESS_EDIT = "user/address/update";
    public static final String ADDRESS_DELETE = "user/address/delete";
    public static final String ADDRESS_SAVE = "user/address/save";
    /**
     * Belongs with the four address paths above, even though its name lacks the ADDRESS_ prefix.
     */
    public static final String UP_DEFAULT = "user/address/updDefault";

    /**
     * Shares sys/user with GOODS_HISTORY and GOODS_HISTORY_NUM, which are declared much lower in
     * the class.
     */
    public static final String GOODS_HISTORY_DEL = "sys/user/delHistory";
//订单发货提醒
    public static final String ORDER_REMIND = "order/orderinfo/reminder";
    /**
     * Lives under user/withdraw, the same prefix as FIND_ACCOUNT, CASH_WITH_DRAW and the cash
     * entries further down.
     */
    public static final String WEIXIN_OPENID= "user/withdraw/openidTwo";//微信获取openID
    //红包送券
    public static final String INFO_RED_BAG= "user/redPacket/info";
    public static final String RECEIVE_RED_BAG= "user/redPacket/receive";
    public static final String SEND_RED_BAG= "user/redPacket/send";
    public static final String NEW_ADVERT_DOWNLOAD = "sys/browse/newUserAdvertDownload";

    /**
     * The signs/price prefix appears only in this pair of constants.
     */
    public static final String SINGS_FIND_DAY= "signs/price/findDay";
    public static final String SINGS_PRICE_SINGIN= "signs/price/signIn";
    //购物车
    public static final String ADDCAR_SHOP= "shop/car/addSopCar";
    /**
     * Changing a segment such as findSopCar sends a different URL, so the spellings here must
     * follow the server's routes, not the constant names.
     */
    public static final String CAR_LIST= "shop/car/findSopCar";
    public static final String CAR_GOODS_ADD= "shop/car/addShopCarCount";
    public static final String CAR_GOODS_MIN= "shop/car/minShopCarCount";
    public static final String CAR_ORDER= "shop/car/orderShopCar";
    /**
     * Despite its general name, this is one of the six shop/car cart paths.
     */
    public static final String DELETE_GOODS = "shop/car/delSopCarById";

//是否完成广告
    public static final String IS_COMPLETE = "sys/browse/newUserIsComplete";

    //    首页
    public static final String BANNER = "sys/banner/list";
    public static final String BANNER_CENTER = "sys/banner/activePage";
    public static final String BANNER_MINE = "sys/banner/myPage";
    /**
     * Unlike its neighbours, this sits under shop/page, together with REAL_TIME_KEY, NEW_KEY,
     * SEARCH_GOODS_ORDER, SHOP_LIMIT and SHOP_HOT.
     */
    public static final String BANNER_SHOP = "shop/page/banner";
    public static final String BANNER_VIDEO = "sys/banner/videoPage";
    public static final String MSG_NUM = "sys/message/count";
    public static final String SYS_MSG_LIST = "sys/message/messageList";
    public static final String MY_SHANGJI = "sys/user/userTelPhone";
        public static final String ATTENTION_LIST = "user/attention/attention";//获取我关注的人的信息
        public static final String FANS_LIST = "user/attention/fans";//获取我粉丝
        public static final String FRIENDS = "user/attention/friend";//获取我的好友列表
        public static final String ADD_CATE  = "video/category/add";
        /**
         * Despite its name, TOPIC points to video/category/list; VIDEO_HOT_TOPIC further down is
         * video/category/hot in the same module.
         */
        public static final String TOPIC  = "video/category/list";
        public static final String ALL_CATE  = "video/category/AllCategory";
        public static final String VIDEO_HOME  = "video/videoHomeList";
        /**
         * categoryVideo is a segment directly under video/, not inside video/category/.
         */
        public static final String VIDEO_CATE  = "video/categoryVideo";
        public static final String MY_CATE  = "video/category/myCategory";
        public static final String VIDEO_INFO  = "video/info";
        public static final String VIDEO_COMMENT_LIST  = "video/valuate/list";
        public static final String VIDEO_COMMENT_ADD  = "video/valuate/save";
        public static final String VIDEO_COMMENT_REPLY  = "video/valuate/reply";
        public static final String VIDEO_LIKE  = "video/thumbs/saveCancel";
        /**
         * Declared among the video entries, but it uses the author/ prefix of the ORIGINAL_ group
         * below.
         */
        public static final String ORIGINAL_LIKE  = "author/thumbs";
        public static final String VIDEO_SEARCH  = "video/searchList";
        /**
         * This is separate from BLACK_ADD_CANCEL at the end of the class, which uses user/black.
         */
        public static final String VIDEO_BLACK  = "video/black";
        public static final String VIDEO_DEL  = "video/delete";
        /**
         * This is not a video/ path: reports go to sys/report.
         */
        public static final String VIDEO_REPORT  = "sys/report/save";
        public static final String VIDEO_PUBLISH  = "video/save";
        public static final String VIDEO_HOT_TOPIC  = "video/category/hot";
        /**
         * Also under sys/browse, like LOOK_AD, ADVERT_DOWNLOAD and GOODS_BROWSE.
         */
        public static final String VIDEO_ADD_BROWSE = "sys/browse/video";
        public static final String VIDEO_USER_HOME = "video/attentionList";
        public static final String COLLECT_VIDEO = "video/collect/saveCancel";
    //    原创官方接口
    public static final String ORIGINAL_AUTH_INFO = "author/findAuthUserInfo";
    public static final String ORIGINAL_SUBMIT_AUTH = "author/fineAuthorCommit";
    public static final String ORIGINAL_SUBMIT_COMPANY_AUTH = "author/companyAuthCommit";
    public static final String ORIGINAL_COMPANY_AUTH_INFO = "author/companyAuthInfo";
    public static final String ORIGINAL_ANALYSIS = "author/findAnalysis";
    public static final String ORIGINAL_STUDY = "author/teachVideo";
    public static final String ORIGINAL_MY_VIDEO = "author/myVideo";
    /**
     * These withdraw paths are under author/, which is distinct from the user/withdraw paths used
     * by CASH_OUT, RECORD and RECORD_CASH.
     */
    public static final String ORIGINAL_CASH_INFO = "author/findWithdraw";
    public static final String ORIGINAL_CASH_OUT = "author/withdraw";
    public static final String ORIGINAL_CASH_RECORD = "author/withdrawRecord";
    public static final String ORIGINAL_LAST_VIDEO = "author/lastVideo";
//    获取用户创建时间
    public static final String CREATE_TIME = "sys/user/userCreateTime";
    public static final String BANNER_INFO = "sys/banner/info";
    public static final String MY_FRIEND = "sys/user/myFriendEnd";
    /**
     * The my/price prefix is used only by this constant and PRICE_GOODS.
     */
    public static final String PRICE_ADVERT = "my/price/advert";
    public static final String PRICE_GOODS = "my/price/goods";
    public static final String SHARE_URL = "sys/app/shareUrl";
    public static final String SHARE_VIDEO_URL = "sys/app/videoShareUrl";
    public static final String FIND_ACCOUNT = "user/withdraw/isEmpower";
    public static final String MARK = "user/advert/isMark";

    /**
     * This path is in the user/balance module, a different route from CASH_OUT
     * (user/withdraw/cashOut) and ORIGINAL_CASH_OUT (author/withdraw).
     */
    public static final String CASH = "user/balance/withdraw";
    public static final String IS_CLICK = "user/advert/isClickAdvert";
    public static final String CLICK_NUM = "user/advert/clickNum";
    /**
     * Despite the BALANCE_ name, this lives under user/withdraw; BALANCE_DETAILS_MEIBI is the one
     * under user/balance.
     */
    public static final String BALANCE_DETAILS = "user/withdraw/cashList";
    public static final String DEL_FANS = "user/attention/cancelFans";

    //首页
    //获取优惠券界面banner的一级页面
    public static final String CATEGORY_TITLEGOODS1 = "goods/category/titleGoods";
    /**
     * CATEGORY_TITLEGOODS1 above differs from this name only by a trailing 1, yet it points to
     * goods/category/titleGoods rather than page/goods/isActive.
     */
    public static final String CATEGORY_TITLEGOODS = "page/goods/isActive";
    //获取各分类标题
    public static final String VERSION_INFO = "sys/version/getNoAll";
    public static final String OPEN_APP = "sys/app/open";
    public static final String CATEGORY_TITLE = "goods/category/title";
    /**
     * Shares goods/category with ONE_LEVEL, TWO_LEVEL, CATEGORY_TITLE and CATEGORY_TITLEGOODS1.
     */
    public static final String CATEGORY = "goods/category/goodsPage";

    public static final String REAL_TIME_KEY = "shop/page/realTimeKey";

    public static final String NEW_KEY = "shop/page/newKey";
    //商品列表
    public static final String SEARCH_GOODS_ORDER = "shop/page/goodsOrder";
    public static final String SHOP_LIMIT = "shop/page/limitGoods";

    public static final String SHOP_HOT ="shop/page/hotGoods";

    //一级分类
    public static final String ONE_LEVEL = "goods/category/oneLevel";
    //二级分类
    public static final String TWO_LEVEL = "goods/category/twoLevel";

    public static final String FEEDBACK = "sys/feedback/save";
        /**
         * Uses the same sys/customer prefix as KEDU below.
         */
        public static final String EXPLAIN = "sys/customer/explain";
    public static final String AGREEMENT_INFO = "sys/agreement/infoThree";
//注册
//        发送验证码
    public static final String SMS = "sys/phonecode/sendNew";
    public static final String EDIT_USER ="sys/user/update";
    public static final String USUAL_AWARD = "sys/user/usualAward";
    /**
     * Head and birth edits have routes of their own, separate from the sys/user/update path of
     * EDIT_USER.
     */
    public static final String EDIT_USER_HEAD ="sys/user/updateHead";
    public static final String EDIT_USER_BIRTH ="sys/user/updateBirth";
    public static final String INVITE ="sys/user/invited";
    public static final String KEDU = "sys/customer/cus";
    public static final String INVITEE_NUM = "sys/user/inviteeNum";
    public static final String SET_PAY_PWD = "sys/user/updatePassWord";
    public static final String BALANCE_DETAILS_MEIBI  = "user/balance/consumer";
    public static final String CAN_DEDUCT = "order/orderinfo/canDeduct";
    public static final String CODE_LOGIN = "login/vCode";
    /**
     * Shares sys/phonecode with SMS above, while CODE_LOGIN, just before it, is under login/.
     */
    public static final String GET_VERIFY = "sys/phonecode/getVerify";
    public static final String AWARDBOX = "app/award/box";
//    系统公告
    public static final String POP_NOTICE = "sys/message/isShow";
    /**
     * Shares the sys/message prefix with MSG_NUM, SYS_MSG_LIST, DYNAMIC_MSG and MESSAGE_INFO.
     */
    public static final String POP_READ = "sys/message/read";
//启动获取answer
    public static final String GOODS_ANSWER = "video/goods/goodsAnswer";
    //常规任务
    public static final String USUAL_TASK = "sys/task/findTask";
    /**
     * USUAL_TASK above is under sys/task, while this entry and USUAL_AWARD are under sys/user.
     */
    public static final String USUAL_TASK_HW = "sys/user/usualTaskHuaWei";
    public static final String GOODS_BROWSE = "sys/browse/goods";
    public static final String GOODS_HISTORY = "sys/user/goodsInfoHistory";
    public static final String GOODS_HISTORY_NUM = "sys/user/historyNumber";
    /**
     * Declared apart from the order/orderinfo group below, as are ORDER_REMIND and CAN_DEDUCT.
     */
    public static final String ORDERINFO_NUM = "order/orderinfo/state";

    //点击分享获取红包
    public static final String GET_AWARD = "app/award/getAward";
    //是否有红包
    public static final String AWARD_STATUS = "sys/app/awardStatus";
    //获取现金红包
    public static final String GET_CASH = "app/award/getCash";
    //大转盘
    public static final String BANNER_URL = "sys/app/bigWheelUrl";
    /**
     * Both this and BANNER_URL above are sys/app paths, even though the name BANNER_URL resembles
     * the sys/banner group.
     */
    public static final String LOTTERY_URL = "sys/app/lotteryUrl";
    //支付
    public static final String ORDER_PAY = "sys/pay/orderThree";
    public static final String MY_CASH = "user/withdraw/myCash";
    public static final String QUESTIONNAIRE = "user/source/save";
    public static final String QUESTIONNAIRE_SOURCE = "user/source/list";
    public static final String RECORD_CASH = "user/withdraw/recordCash";
    public static final String RECORD = "user/withdraw/record";
    public static final String CASH_OUT = "user/withdraw/cashOut";
    /**
     * Under user/balance with CASH and BALANCE, not under user/withdraw like the entries around
     * it.
     */
    public static final String CASH_RATE = "user/balance/withdrawRate";
    public static final String ONE_PRICE = "user/withdraw/onePrice";
    public static final String FIND_CASH = "user/withdraw/findIsCash";
    public static final String SOLROZA_PRICE = "user/withdraw/solrozaPrice";
    public static final String AWARD_RULE = "sys/user/awardRule";
    /**
     * Shares app/award with AWARDBOX, GET_AWARD and GET_CASH; IS_DRAW below is a different route
     * despite its similar name.
     */
    public static final String IS_DRAWARD = "app/award/isDrawAward";
    public static final String IS_DRAW = "app/award/isDraw";
    public static final String GOODS_FREIGHT = "video/goods/getGoodsFreight";

    //商品详情
    public static final String GOODS_INFO = "video/goods/info";
    /**
     * GOODS_INFO above and these goods-detail entries use video/goods, the same prefix as
     * GOODS_ANSWER and GOODS_FREIGHT.
     */
    public static final String GOODS_SHARE = "video/goods/goodsShare";
    public static final String GOODS_COMMENTS = "video/goods/evaluateList";
    public static final String GOODS_AWARD = "video/goods/goodsAward";
    //订单接口
    public static final String ORDER_REFUND = "order/orderinfo/refund";
    public static final String ORDER_RECEIVE = "order/orderinfo/confirm";
    public static final String ORDER_COMMENT = "order/orderinfo/evaluate";
    public static final String ORDER_LOGISTIC = "order/orderinfo/logistic";
    public static final String ORDER_SUBMIT = "order/orderinfo/commit";
    public static final String ORDER_LIST = "order/orderinfo/list";
    public static final String ORDER_INFO = "order/orderinfo/details";
    public static final String ORDER_CANCEL = "order/orderinfo/cancel";
    public static final String ORDER_CANCEL_PAY = "order/orderinfo/cancelOrderPay";
    public static final String ORDER_SALE_LIST = "order/orderinfo/saleList";
    //动态消息
    public static final String DYNAMIC_MSG = "sys/message/mutualList";
    public static final String MESSAGE_INFO = "sys/message/messageInfo";
    //     收藏商品
    public static final String COLLECT_GOODS = "collect/saveCancelGoods";
    /**
     * COLLECT_GOODS above and this list route use a top-level collect/ prefix, unlike the
     * video/collect path of COLLECT_VIDEO.
     */
    public static final String COLLECT_GOODS_LIST = "collect/goodsPage";
    //拉黑
    public static final String BLACK_ADD_CANCEL = "user/black/saveOrCancel";
}
