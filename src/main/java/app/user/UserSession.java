/*
 * Keeps the signed-in user as a lazily created singleton, persisting it as Gson JSON through an
 * injected UserPreferences. Most getters first call loadUser, which reparses the stored JSON into
 * the user field, so values follow storage rather than a cached copy; phone and current date are
 * read straight from storage. The session key lives only in memory and is not persisted. The
 * constructor injects storage through Dagger, so the application component must exist before the
 * first getInstance call.
 */
package app.user;

import app.inject.DaggerPushComponent;

import android.text.TextUtils;

import com.seltatro.business.app.XKApplication;
import com.seltatro.business.module.login.bean.UserBean;
import com.easemob.chat.EMChatManager;
import com.google.gson.Gson;

import log.DebugLogger;

import javax.inject.Inject;

public class UserSession {

	private static final String tag = UserSession.class.getSimpleName();
	private static UserSession instance;
	private UserBean user;
	private String sessionKey = null;
	private Gson gson = new Gson();
	@Inject
	protected UserPreferences storage;

	private UserSession() {
        DaggerPushComponent
                .builder()
                .setApplicationComponent(XKApplication.getActivityComponent())
                .build()
                .inject(this);
	}

	public static UserSession getInstance() {
		if (instance == null) {
			instance = new UserSession();
		}
		return instance;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	public void saveUser(UserBean user) {
		String userJson = gson.toJson(user);
		storage.setUser(userJson);
		// Reloads right after writing so the user field matches the JSON just stored.
		loadUser();
	}

	public void savePhone(String phone) {
		storage.setPhone(phone);
	}

	public void saveCurrentDate(String currentDate) {
		storage.setCurrentDate(currentDate);
	}

	/**
	 * @return 已保存的用户对象,读取失败时返回新建的空对象
	 */
	public UserBean loadUser() {
		String userJson = storage.getUser();
		// Gson returns null for a null or empty string, as before any saveUser, so the empty-bean
		// fallback below covers a user who never signed in; malformed JSON throws instead.
		user = gson.fromJson(userJson, UserBean.class);
		if (user == null) {
			user = new UserBean();
			DebugLogger.d(tag, "读取用户信息失败");
		}
		return user;
	}

	public void logout2() {
		// Stored user is removed before the chat SDK logout, so the local session ends even if
		// that call throws.
		clearUser();
		EMChatManager.getInstance().logout();
	}

	private void clearUser() {
		storage.clearUser();
		user = null;
	}

	/* ############# 获取用户相关属性 ################## */

	public boolean isLoggedIn() {
		loadUser();
		// TextUtils.isEmpty treats both a null and an empty token as logged out.
		return !TextUtils.isEmpty(user.getToken());
	}

	public String getUserName() {
		// 每次先重新读一次用户对象,保证用户信息是最新的
		loadUser();
		return user.getUserName();
	}

	public String getAvatar() {
		loadUser();
		return user.getAvatar();
	}

	public String getHtml5Host() {
		loadUser();
		return user.getHtml5Host();
	}

	public String getSingleShopActivityMinCount() {
		loadUser();
		return user.getSingleShopActivityMinCount();
	}

	public String getTwoDimensionCodeContent() {
		loadUser();
		return user.getTwoDimensionCodeContent();
	}

	public String getUserId() {
		loadUser();
		return String.valueOf(user.getUserId());
	}

	public String getToken() {
		loadUser();
		return user.getToken();
	}

	public String getBusinessId() {
		loadUser();
		return String.valueOf(user.getBusinessId());
	}

	public String getPhone() {
		// Read from its own storage key, not the user JSON, so it survives clearUser on logout.
		return storage.getPhone();
	}

	public String getCurrentDate() {
		return storage.getCurrentDate();
	}

	public int getSettlement() {
		loadUser();
		return user.getSettlement();
	}

	public int getVisitType() {
		loadUser();
		return user.getVisitType();
	}

	public Integer getIsInsAgent() {
		loadUser();
		return user.getIsInsAgent();
	}

	public String getNoticeH5() {
		loadUser();
		return user.getNoticeH5();
	}
	public String getServicePhone() {
		loadUser();
		return user.getServicePhone();
	}

}
