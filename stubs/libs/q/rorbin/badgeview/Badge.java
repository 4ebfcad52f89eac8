// Stand-in for BadgeView's Badge interface (q.rorbin.badgeview), which no registry serves.
package q.rorbin.badgeview;

public interface Badge {
    Badge setShowShadow(boolean showShadow);

    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeTextSize(float size, boolean isSpValue);
}
