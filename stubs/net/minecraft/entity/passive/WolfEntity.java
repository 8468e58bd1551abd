// Stands in for Minecraft's wolf: its state is set by the caller.
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;
import net.minecraft.item.DyeColor;

public class WolfEntity extends Entity {
    public boolean tamed, sitting, angry, baby;
    public float health, maxHealth;
    public Entity owner;
    public DyeColor collar = DyeColor.RED;

    public WolfEntity() {
        super("Wolf");
    }

    public boolean func_70909_n() {
        return tamed;
    }

    /**
     * Returns health as set, unclamped, whereas Minecraft clamps health to zero through the
     * maximum.
     */
    public float func_110143_aJ() {
        return health;
    }

    public float func_110138_aP() {
        return maxHealth;
    }

    public boolean func_233685_eM_() {
        return sitting;
    }

    public boolean func_233678_J__() {
        return angry;
    }

    public boolean func_70631_g_() {
        return baby;
    }

    public Entity func_70902_q() {
        return owner;
    }

    public DyeColor func_175546_cu() {
        return collar;
    }
}
