// Plain stand-in for the Adfurikun movie reward SDK, which no registry here serves.
package jp.tjkapp.adfurikunsdk.moviereward;

public class MovieRewardData extends MovieData
{
	public String adnetworkKey;
	public String adnetworkName;
}
