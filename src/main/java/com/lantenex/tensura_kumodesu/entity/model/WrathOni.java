/*
 * Entity model of a head with two horns of three segments each, built on the standard biped mesh
 * and drawn as an overlay that follows a wearer's head. createBodyLayer defines the mesh for
 * LAYER_LOCATION. The constructor receives the baked root and looks parts up by the names used
 * there, so the two must stay in sync. setupAnim copies the head pose from the wearer's biped
 * model, and renderToBuffer draws only the head subtree, which carries the horns.
 */
package com.lantenex.tensura_kumodesu.entity.model;

import io.github.manasmods.tensura.entity.human.CloneEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.jetbrains.annotations.NotNull;

public class WrathOni<T extends class_1309> extends class_5597<T> implements CustomTensuraModelFormat<T> {
	/**
	 * Layer tensura_kumodesu:wrathoni named main; its mesh comes from createBodyLayer.
	 */
	public static final class_5601 LAYER_LOCATION = new class_5601(class_2960.method_60655("tensura_kumodesu", "wrathoni"), "main");
	private final class_630 head;
	private final class_630 RightHorn;
	private final class_630 RightBottom;
	private final class_630 RightMiddle;
	private final class_630 RightTop;
	private final class_630 LeftHorn;
	private final class_630 LeftBottom;
	private final class_630 LeftMiddle;
	private final class_630 LeftTop;
	public final class_630 root;
	/**
	 * root must come from createBodyLayer or from a tree with the same part names, because each
	 * getChild lookup throws when a name is absent.
	 */
	public WrathOni(class_630 root) {
		super(class_1921::method_23580);
		this.root = root;
		this.head = root.method_32086("head");
		this.RightHorn = this.head.method_32086("RightHorn");
		this.RightBottom = this.RightHorn.method_32086("RightBottom");
		this.RightMiddle = this.RightHorn.method_32086("RightMiddle");
		this.RightTop = this.RightHorn.method_32086("RightTop");
		this.LeftHorn = this.head.method_32086("LeftHorn");
		this.LeftBottom = this.LeftHorn.method_32086("LeftBottom");
		this.LeftMiddle = this.LeftHorn.method_32086("LeftMiddle");
		this.LeftTop = this.LeftHorn.method_32086("LeftTop");
	}

	public static class_5607 createBodyLayer() {
		// Starts from the biped mesh with zero dilation, so head, body, arms and legs all exist;
		// only the head branch gets extra parts.
		class_5609 meshdefinition = class_572.method_32011(new class_5605(0.0F), 0.0F);
		class_5610 partdefinition = meshdefinition.method_32111();

		// Re-adds head as an 8x8x8 cube spanning -4 to 4 in x and z and -8 to 0 in y, with its
		// texture at 0,0.
		class_5610 head = partdefinition.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32096().method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// The right horn is pivoted at the front top right of the head, pitched -0.1745 rad (about
		// -10 degrees) and yawed 0.3054 rad (about 17.5 degrees). The left horn negates x and yaw.
		class_5610 RightHorn = head.method_32117("RightHorn", class_5606.method_32108(), class_5603.method_32091(-2.8F, -7.0F, -4.2F, -0.1745F, 0.3054F, 0.0F));

		// Segment groups hold no cubes of their own; each of their two cubes is a child with its
		// own rotation.
		class_5610 RightBottom = RightHorn.method_32117("RightBottom", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// Right cubes are added while mirroring is on, and mirroring is reset afterwards. Left
		// cubes reuse the same shapes without mirroring, on texture row 21 instead of 16.
		RightBottom.method_32117("hornright2_r1", class_5606.method_32108().method_32101(8, 16).method_32096().method_32098(-1.0F, -2.7F, -1.2F, 2.0F, 2.0F, 2.0F, new class_5605(-0.27F)).method_32106(false), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		// Negative dilation shrinks a cube on every side: a 2-wide cube with -0.2 renders 1.6
		// wide.
		RightBottom.method_32117("hornright1_r1", class_5606.method_32108().method_32101(0, 16).method_32096().method_32098(-1.0F, -1.5F, -0.5F, 2.0F, 3.0F, 2.0F, new class_5605(-0.2F)).method_32106(false), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.6981F, 0.0F, 0.0F));

		class_5610 RightMiddle = RightHorn.method_32117("RightMiddle", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		RightMiddle.method_32117("hornright4_r1", class_5606.method_32108().method_32101(16, 16).method_32096().method_32098(-1.0F, -3.55F, -1.95F, 2.0F, 2.0F, 2.0F, new class_5605(-0.37F)).method_32106(false), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		RightMiddle.method_32117("hornright3_r1", class_5606.method_32108().method_32101(8, 16).method_32096().method_32098(-1.0F, -2.7F, -1.2F, 2.0F, 2.0F, 2.0F, new class_5605(-0.31F)).method_32106(false), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		class_5610 RightTop = RightHorn.method_32117("RightTop", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// Tip cube: dilation -0.5 turns the 2x3x2 box into 1x2x1, the thinnest segment.
		RightTop.method_32117("hornright6_r1", class_5606.method_32108().method_32101(24, 16).method_32096().method_32098(-1.0F, -5.55F, -1.15F, 2.0F, 3.0F, 2.0F, new class_5605(-0.5F)).method_32106(false), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		RightTop.method_32117("hornright5_r1", class_5606.method_32108().method_32101(16, 16).method_32096().method_32098(-1.0F, -3.55F, -1.95F, 2.0F, 2.0F, 2.0F, new class_5605(-0.41F)).method_32106(false), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		class_5610 LeftHorn = head.method_32117("LeftHorn", class_5606.method_32108(), class_5603.method_32091(2.8F, -7.0F, -4.2F, -0.1745F, -0.3054F, 0.0F));

		class_5610 LeftBottom = LeftHorn.method_32117("LeftBottom", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		LeftBottom.method_32117("hornleft2_r1", class_5606.method_32108().method_32101(8, 21).method_32098(-1.0F, -2.7F, -1.2F, 2.0F, 2.0F, 2.0F, new class_5605(-0.27F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		LeftBottom.method_32117("hornleft1_r1", class_5606.method_32108().method_32101(0, 21).method_32098(-1.0F, -1.5F, -0.5F, 2.0F, 3.0F, 2.0F, new class_5605(-0.2F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.6981F, 0.0F, 0.0F));

		class_5610 LeftMiddle = LeftHorn.method_32117("LeftMiddle", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		LeftMiddle.method_32117("hornleft4_r1", class_5606.method_32108().method_32101(16, 21).method_32098(-1.0F, -3.55F, -1.95F, 2.0F, 2.0F, 2.0F, new class_5605(-0.37F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		LeftMiddle.method_32117("hornleft3_r1", class_5606.method_32108().method_32101(8, 21).method_32098(-1.0F, -2.7F, -1.2F, 2.0F, 2.0F, 2.0F, new class_5605(-0.31F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		class_5610 LeftTop = LeftHorn.method_32117("LeftTop", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		LeftTop.method_32117("hornleft6_r1", class_5606.method_32108().method_32101(16, 21).method_32098(-1.0F, -3.55F, -1.95F, 2.0F, 2.0F, 2.0F, new class_5605(-0.41F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		LeftTop.method_32117("hornleft5_r1", class_5606.method_32108().method_32101(24, 21).method_32098(-1.0F, -5.55F, -1.15F, 2.0F, 3.0F, 2.0F, new class_5605(-0.5F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));
		// 32x32 texture. The head's 8x8x8 box takes 32x16 of it, and the horns use rows 16 and 21
		// below.
		return class_5607.method_32110(meshdefinition, 32, 32);
	}

	/**
	 * Does nothing here; the pose comes from setupAnim copying the wearer's head.
	 */
	@Override
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(@NotNull class_4587 poseStack, @NotNull class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha, class_1657 player) {
		// Only the head subtree is drawn, so the biped body, arms and legs in the mesh never
		// render, and the colour values are not passed on.
		head.method_22698(poseStack, vertexConsumer, packedLight, packedOverlay);
	}

	/**
	 * The base model reaches every part through this root.
	 */
	@NotNull
	public class_630 method_32008() {
		return this.root;
	}
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, class_3879 model) {
		// Follow the wearer's head rotation for players and clones
		if(entity instanceof class_1657 || entity instanceof CloneEntity){
			// Only a biped model offers a head to copy, and both its position and rotation are
			// taken. For other models or other entities, the head keeps its previous transform.
			if(model instanceof class_572 playermodel){
				this.head.method_17138(playermodel.field_3398);
			}
		}
	}
}
