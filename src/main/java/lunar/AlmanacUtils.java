package lunar;

import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.util.Calendar;

/**
 * The almanac's day and hour entries (directions of the gods, 值神, 建除, 冲煞, 彭祖, 胎神, 纳音),
 * read from the lunar library's (cn.6tail) tables. gz is a gan-zhi index (see DateUtils); month is
 * the branch index of the month (DateUtils.lunarMonthOf).
 */
public final class AlmanacUtils {

    private AlmanacUtils() {
    }

    private static String stem(int gz) {
        return LunarUtil.GAN[Math.floorMod(gz, 10) + 1];
    }

    private static String branch(int gz) {
        return LunarUtil.ZHI[Math.floorMod(gz, 12) + 1];
    }

    private static String direction(String[] table, int gz) {
        return LunarUtil.POSITION_DESC.get(table[Math.floorMod(gz, 10) + 1]);
    }

    /** 纳音五行 of the day, e.g. 海中金. */
    public static String wuXingOf(int lunarMonth, int gz) {
        return LunarUtil.NAYIN.get(DateUtils.ganZhiNameOf(gz));
    }

    /** 值神: the god on duty that day (青龙, 明堂, 天刑...). */
    public static String zhiShenOf(int month, int gz) {
        int offset = LunarUtil.ZHI_TIAN_SHEN_OFFSET.get(LunarUtil.ZHI[Math.floorMod(month, 12) + 1]);
        return LunarUtil.TIAN_SHEN[(Math.floorMod(gz, 12) + offset) % 12 + 1];
    }

    public static String caiShenOf(int gz) {
        return direction(LunarUtil.POSITION_CAI, gz);
    }

    public static String fuShenOf(int gz) {
        return direction(LunarUtil.POSITION_FU_2, gz);
    }

    public static String xiShenOf(int gz) {
        return direction(LunarUtil.POSITION_XI, gz);
    }

    public static String yangGuiOf(int gz) {
        return direction(LunarUtil.POSITION_YANG_GUI, gz);
    }

    public static String yinGuiOf(int gz) {
        return direction(LunarUtil.POSITION_YIN_GUI, gz);
    }

    /** The lunar mansion of the day, e.g. 心月狐. */
    public static String xingXiuOf(Calendar calendar) {
        com.nlf.calendar.Lunar lunar = Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)).getLunar();
        return lunar.getXiu() + lunar.getZheng() + lunar.getAnimal();
    }

    /** The animal the day clashes with, e.g. 冲马. */
    public static String chongAnimalOf(int gz) {
        return "冲" + LunarUtil.SHENGXIAO[(Math.floorMod(gz, 12) + 6) % 12 + 1];
    }

    /** The direction of the day's sha, e.g. 煞南. */
    public static String shaDirectionOf(int gz) {
        return "煞" + LunarUtil.SHA.get(branch(gz));
    }

    /** 冲 of an hour: with withBranch the clashing branch is named too, e.g. 冲(午)马. */
    public static String chongShaOf(int gz, boolean withBranch) {
        int clash = (Math.floorMod(gz, 12) + 6) % 12;
        return "冲" + (withBranch ? "(" + LunarUtil.ZHI[clash + 1] + ")" : "") + LunarUtil.SHENGXIAO[clash + 1];
    }

    /** 建除十二神 of the day: 建 when the day's branch is the month's. */
    public static String jianChuOf(int month, int gz) {
        return LunarUtil.ZHI_XING[Math.floorMod(Math.floorMod(gz, 12) - month, 12) + 1];
    }

    /** 胎神 of the day, e.g. 占门碓 外东南. */
    public static String taiShenOf(int gz) {
        return LunarUtil.POSITION_TAI_DAY[Math.floorMod(gz, 60)];
    }

    /** 彭祖百忌 of the day's stem and branch, separated by a space. */
    public static String pengZuOf(int gz) {
        return LunarUtil.PENGZU_GAN[Math.floorMod(gz, 10) + 1] + " " + LunarUtil.PENGZU_ZHI[Math.floorMod(gz, 12) + 1];
    }

    /** 吉 or 凶 for each of the day's twelve two-hour periods, 子 first. */
    public static String hourFateOf(int dayGz) {
        int offset = LunarUtil.ZHI_TIAN_SHEN_OFFSET.get(branch(dayGz));
        StringBuilder fate = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            String god = LunarUtil.TIAN_SHEN[(i + offset) % 12 + 1];
            fate.append(LunarUtil.TIAN_SHEN_TYPE_LUCK.get(LunarUtil.TIAN_SHEN_TYPE.get(god)));
        }
        return fate.toString();
    }
}
