/*
 * Callback contract for oil cards, receiving the card list and the result of adding a card.
 */
package com.taldera.chinesetreeworld.view;

import com.taldera.chinesetreeworld.bean.AddCardBean;
import com.taldera.chinesetreeworld.bean.CardListBean;

public interface OilView {
    void setCardList(CardListBean cardListBean);

    void setAddCardBean(AddCardBean addCardBean);
}
