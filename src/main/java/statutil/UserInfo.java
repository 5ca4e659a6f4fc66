/*
 * Immutable holder: the constructor sets all three fields once, and the getters return them
 * unchanged, nulls included.
 */
package statutil;

// 用户与设备信息：ui 设备编号，mc 网卡地址，ut 用户类型（0 新用户）
public class UserInfo
{
    private final String ui;
    private final String mc;
    private final int    ut;

    public UserInfo(final String ui, final String mc, final int ut)
    {
        this.ui = ui;
        this.mc = mc;
        this.ut = ut;
    }

    public String getUi()
    { return this.ui; }

    public String getMc()
    { return this.mc; }

    public int getUt()
    { return this.ut; }
}
