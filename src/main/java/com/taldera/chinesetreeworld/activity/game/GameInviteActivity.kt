/*
 * Shows a game invitation passed in as a serialized GameInviteBean under the "data" extra: the
 * game title, the friend's name and an avatar picked by gender. Tapping the content area, the back
 * icon or the left button closes the screen. The right button copies the game fields into a
 * GameListBean.DataBean and opens GameAnswerPKActivity with it under the same "data" key.
 */
package com.taldera.chinesetreeworld.activity.game

import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.widget.ImageView
import android.widget.TextView

import com.taldera.chinesetreeworld.R
import com.taldera.chinesetreeworld.activity.BaseActivity
import com.taldera.chinesetreeworld.bean.GameInviteBean
import com.taldera.chinesetreeworld.bean.GameListBean

class GameInviteActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_invite)
        // The cast to a non-null type throws if the extra is missing or holds another class, so
        // callers must always supply a GameInviteBean.
        var data = intent.getSerializableExtra("data") as GameInviteBean
        val conntent = findViewById<ConstraintLayout>(R.id.content)
        conntent.setOnClickListener{ finish() }
        val back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener{ finish() }
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text = "${data.game_name}邀请"
        // Only gender value 1 gets the male head; every other value, including 0, shows the female
        // one.
        if (data.friend_gender == 1 ){
            findViewById<ImageView>(R.id.image_head).setImageResource(R.drawable.ic_head_man)
        }else{
            findViewById<ImageView>(R.id.image_head).setImageResource(R.drawable.ic_head_woman)
        }
        val tv_name = findViewById<TextView>(R.id.tv_name)
        tv_name.text = data.friend_name
        val tv_left = findViewById<TextView>(R.id.tv_left)
        tv_left.setOnClickListener{finish()}
        val bean = GameListBean.DataBean()
        bean.url = data.game_url
        bean.names = data.game_name
        bean.game_id = data.game_id
        bean.message =data.message
        // The intent is built once here, so each tap on the right button starts a new
        // GameAnswerPKActivity with the same bean. This local also shadows the activity's own
        // intent property.
        val intent = Intent(this,GameAnswerPKActivity::class.java)
        intent.putExtra("data",bean)
        val tv_right = findViewById<TextView>(R.id.tv_right)
        tv_right.setOnClickListener{startActivity(intent)}
    }
}
