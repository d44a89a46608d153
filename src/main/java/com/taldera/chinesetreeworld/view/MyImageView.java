/*
 * Callback contract for the collection activity, receiving results for unlocking a character, the
 * character list, quotations, character choice and user info.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.BuyCharacterBean;
import com.taldera.chinesetreeworld.bean.CharacterListBean;
import com.taldera.chinesetreeworld.bean.ChooseCharacterBean;
import com.taldera.chinesetreeworld.bean.QuotationsBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;

/**
 * Description:<我的图鉴Activity内容View><br>
 */

public interface MyImageView {

    //解锁新人物
    void setBuyCharacterBean(BuyCharacterBean buyCharacterBean);

    //获取用户角色
    void setCharacterListBean(CharacterListBean characterListBean);

    //获取角色入库报价
    void setQuotationsBean(QuotationsBean quotationsBean);

    //选择角色
    void setChooseCharacterBean(ChooseCharacterBean chooseCharacterBean);

    /**
     * The only callback here without a section comment. It receives user info, as many other views
     * in this package do.
     */
    void setUserInfoBean(UserInfoBean userInfoBean);

}
