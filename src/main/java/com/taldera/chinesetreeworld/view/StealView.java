package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.FollowUserBean;
import com.taldera.chinesetreeworld.bean.StealCoinBean;
import com.taldera.chinesetreeworld.bean.StealInfoBean;
import com.taldera.chinesetreeworld.bean.StealLogBean;

/**
 * Description:<偷魔豆页面View><br>
 * Receives the replies of StealPresenterImpl: the other user's tree, the follow toggle, the
 * steal log pages and the result of a steal.
 */
public interface StealView {

    void setFollowUserBean(FollowUserBean followUserBean);

    void setStealInfoBean(StealInfoBean stealInfoBean);

    void setStealLogBean(StealLogBean stealLogBean);

    void setStealCoinBean(StealCoinBean stealCoinBean);
}
